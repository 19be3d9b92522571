/*
 * Saves and loads the selected tab per tab group; a null load means no selection is known.
 */
package eu.welsalor.mobile.features.modularview.store

import eu.welsalor.mobile.features.modularview.view.MainTabsId
import eu.welsalor.mobile.features.modularview.view.TabId

interface TabSelectionStore {

    fun saveSelectedTab(mainTabsId: MainTabsId, tabId: TabId)

    fun loadSelectedTab(mainTabsId: MainTabsId): TabId?

}
