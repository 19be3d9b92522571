/*
 * Models rows of a settings list as either a collapsible group of single rows or one row with its
 * action; both expose a string-resource title.
 */
package eu.welsalor.mobile.features.settings

import androidx.annotation.StringRes
import eu.welsalor.mobile.features.settings.SettingsItem.SettingsAction

sealed interface SettingsListItem {
    val titleResId: Int

    data class Group(
        val id: Id,
        @StringRes
        override val titleResId: Int,
        val items: List<Single>,
        val isExpanded: Boolean,
    ) : SettingsListItem {

        @JvmInline
        value class Id(val value: Int)
    }

    data class Single(
        @StringRes
        override val titleResId: Int,
        val settingItem: SettingsAction
    ): SettingsListItem
}
