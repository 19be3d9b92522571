/*
 * Loads the saved tab selection for any given tab group, not only the home group.
 */
package eu.welsalor.mobile.features.modularview.usecase

import eu.welsalor.mobile.features.modularview.store.TabSelectionStore
import eu.welsalor.mobile.features.modularview.view.MainTabsId
import eu.welsalor.mobile.features.modularview.view.TabId

class GetTabForIdUseCase(private val tabsStore: TabSelectionStore) {
    fun execute(tabsId: MainTabsId): TabId? = tabsStore.loadSelectedTab(tabsId)
}
