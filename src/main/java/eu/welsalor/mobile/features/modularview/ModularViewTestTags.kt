package eu.welsalor.mobile.features.modularview

/**
 * Test tags of the modular view's Compose components.
 */
internal object ModularViewTestTags {
    const val SELECTED_TAB_INDICATOR = "selected_tab_indicator"
}
