/*
 * Turns a flat list of settings items into list rows: a section becomes a group holding its
 * actions as single rows, and a lone action becomes one single row.
 */
package eu.welsalor.mobile.features.settings.mapper

import eu.welsalor.mobile.features.settings.SettingsItem
import eu.welsalor.mobile.features.settings.SettingsItem.SettingsAction
import eu.welsalor.mobile.features.settings.SettingsItem.SettingsSection
import eu.welsalor.mobile.features.settings.SettingsListItem

/**
 * Output keeps the input order, one row per item; an empty list yields an empty list.
 */
internal fun List<SettingsItem>.mapSettingsItems(): List<SettingsListItem> =
    map { item ->
        when (item) {
            is SettingsSection -> SettingsListItem.Group(
                id = SettingsListItem.Group.Id(item.id),
                titleResId = item.getSectionTitleRes(),
                items = item.items.map { it.toSettingsOption() },
                false,
            )

            is SettingsAction -> item.toSettingsOption()
        }
    }
