/*
 * Saves the selected tab for a given tab group; SelectTabUseCase does the same but only for the
 * home group.
 */
package eu.welsalor.mobile.features.modularview.usecase

import eu.welsalor.mobile.features.modularview.store.TabSelectionStore
import eu.welsalor.mobile.features.modularview.view.MainTabsId
import eu.welsalor.mobile.features.modularview.view.TabId

internal class SaveTabForIdUseCase(private val tabsStore: TabSelectionStore) {
    fun execute(tabsId: MainTabsId, tabId: TabId) {
        tabsStore.saveSelectedTab(tabsId, tabId)
    }
}
