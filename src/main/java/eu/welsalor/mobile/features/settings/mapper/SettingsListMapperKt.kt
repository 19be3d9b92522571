package eu.welsalor.mobile.features.settings.mapper

import eu.welsalor.mobile.features.settings.SettingsItem
import eu.welsalor.mobile.features.settings.SettingsItem.SettingsAction
import eu.welsalor.mobile.features.settings.SettingsItem.SettingsSection
import eu.welsalor.mobile.features.settings.SettingsItem2

/**
 * Maps one to one and keeps the order. Sections become groups whose nested actions become single
 * rows, and top-level actions become single rows.
 */
internal fun List<SettingsItem>.mapSettingsItems(): List<SettingsItem2> =
    map { item ->
        when (item) {
            is SettingsSection -> SettingsItem2.Group2(
                id = SettingsItem2.Group2.GroupId(item.id),
                titleResId = item.getSectionTitleRes(),
                items = item.items.map { it.toSettingsOption() },
                false,
            )

            is SettingsAction -> item.toSettingsOption()
        }
    }
