/*
 * Builds the settings list state by mapping the provider's items into list items and combining
 * them with a set of expanded group ids. Each Group in the result is copied with isExpanded set
 * from that set. The screen collects itemsState and calls toggleGroup, which changes only the id
 * set, so the list re-emits without waiting on the provider.
 */
package eu.welsalor.mobile.features.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.features.settings.SettingsListItem.Group
import eu.welsalor.mobile.features.settings.mapper.mapSettingsItems
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class SettingsViewModel @Inject internal constructor(
    settingsItemsProvider: SettingsItemsProvider,
    appConfig: AppConfig,
) : ViewModel() {
    /**
     * Mapping runs once per provider emission, and expansion is applied afterwards in combine.
     */
    private val settingsItemsFlow = settingsItemsProvider.asFlow()
        .map { it.mapSettingsItems() }

    /**
     * Expansion is keyed by group id, so a group keeps its state when the provider emits fresh
     * copies.
     */
    private val expandedIds = MutableStateFlow<Set<Group.Id>>(emptySet())

    /**
     * Holds emptyList until both sources have emitted. WhileSubscribed without a timeout stops the
     * upstream once the last collector leaves, while expandedIds keeps its value.
     */
    val itemsState: StateFlow<List<SettingsListItem>> =
        combine(
            settingsItemsFlow,
            expandedIds,
        ) { items, expandedIds ->
            items.map { mapItem(it, expandedIds) }
        }.stateIn(
            scope = viewModelScope,
            initialValue = emptyList(),
            started = SharingStarted.WhileSubscribed(),
        )

    /**
     * Adds the id if absent and removes it if present: from {} toggling A gives {A}, and toggling
     * again gives {}. update retries on concurrent writes, so no toggle is lost.
     */
    fun toggleGroup(group: Group) {
        val id = group.id
        expandedIds.update {
            if (id in it) {
                it - id
            } else {
                it + id
            }
        }
    }

    val version: String = appConfig.versionName

    /**
     * Items that are not groups pass through unchanged.
     */
    private fun mapItem(item: SettingsListItem, expandedItems: Set<Group.Id>) = when (item) {
        is Group -> item.copyWithExpanded(item.id in expandedItems)
        else -> item
    }

    private fun Group.copyWithExpanded(isExpanded: Boolean) = copy(isExpanded = isExpanded)
}
