/*
 * Saves the chosen tab as the home tab group's selection, which GetSelectedTabUseCase later reads
 * back.
 */
package eu.welsalor.mobile.features.modularview.usecase

import eu.welsalor.mobile.features.modularview.store.TabSelectionStore
import eu.welsalor.mobile.features.modularview.util.HomeTabs
import eu.welsalor.mobile.features.modularview.view.TabId

internal class SelectTabUseCase(private val tabsStore: TabSelectionStore) {
    fun execute(tabId: TabId) {
        tabsStore.saveSelectedTab(HomeTabs.homeTabId, tabId)
    }
}
