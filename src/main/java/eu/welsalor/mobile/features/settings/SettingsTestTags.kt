package eu.welsalor.mobile.features.settings

/**
 * Test tags of the settings screen.
 */
internal object SettingsTestTags {
    const val SETTINGS_ITEMS_CONTAINER = "settings_items_container"
}
