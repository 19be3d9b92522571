/*
 * Loads the saved tab selection for the home tab group, or null when the store has none.
 */
package eu.welsalor.mobile.features.modularview.usecase

import eu.welsalor.mobile.features.modularview.store.TabSelectionStore
import eu.welsalor.mobile.features.modularview.util.HomeTabs
import eu.welsalor.mobile.features.modularview.view.TabId

class GetSelectedTabUseCase(private val tabsStore: TabSelectionStore) {
    fun execute(): TabId? = tabsStore.loadSelectedTab(HomeTabs.homeTabId)
}
