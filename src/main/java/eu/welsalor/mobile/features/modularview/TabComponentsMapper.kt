/*
 * Expands each MainTabs component into the tab strip followed by the components of its active tab.
 * The active tab is chosen from a selection looked up by the tab group's id.
 */
package eu.welsalor.mobile.features.modularview

import eu.welsalor.mobile.features.modularview.model.MainTabs
import eu.welsalor.mobile.features.modularview.model.ModularComponent
import eu.welsalor.mobile.features.modularview.usecase.GetTabForIdUseCase
import eu.welsalor.mobile.features.modularview.view.TabId

class TabComponentsMapper(
    private val getTabSelectionOrNull: GetTabForIdUseCase,
) {
    fun mapComponentsWithTabs(
        components: List<ModularComponent>,
    ): List<ModularComponent> {
        // Output order follows input order, and other components pass through as single-item
        // lists. For example, [Header, MainTabs(A,B), Footer] with B stored becomes [Header,
        // MainTabs(B selected), B's components, Footer].
        return components.flatMap { component ->
            if (component is MainTabs) {
                buildTabComponents(component, getTabSelectionOrNull.execute(component.id))
            } else {
                listOf(component)
            }
        }
    }

    private fun buildTabComponents(
        mainTabs: MainTabs,
        selectedTab: TabId?,
    ): List<ModularComponent> {
        val tabToShow = findTabOrFirst(mainTabs, selectedTab)
        return if (tabToShow != null) {
            val newTabsList = mainTabs.tabs.map {
                // Flags the chosen tab by equality and clears the flag on every other tab.
                it.copy(isSelected = it == tabToShow)
            }
            val updatedMainTabs = mainTabs.copy(tabs = newTabsList)
            listOf(updatedMainTabs) + tabToShow.components
        } else {
            // A MainTabs with no tabs is dropped from the output entirely, along with its strip.
            emptyList()
        }
    }

    private fun findTabOrFirst(
        mainTabs: MainTabs,
        tabId: TabId?,
    ): MainTabs.Tab? {
        // Falls back to the first tab when no selection is stored or the stored id matches no tab.
        return mainTabs.tabs.find { it.id == tabId } ?: mainTabs.tabs.getOrNull(0)
    }
}
