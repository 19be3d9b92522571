package eu.welsalor.mobile.features.modularview.view

/**
 * Interface for handling tab actions.
 */
interface TabCallback {
    /**
     * Called when an action is performed on a tab.
     *
     * @param mainTabsId The identifier of the tab group.
     * @param tabId The specific identifier of the tab where the action originated.
     */
    fun onTabAction(mainTabsId: MainTabsId, tabId: TabId)

    /**
     * Retrieves the tab id for the given [MainTabsId].
     *
     * @param mainTabsId The identifier of the main tabs group for which to retrieve the current tab.
     * @return The [TabId] for the given group, or null if there is none.
     */
    fun getTabId(mainTabsId: MainTabsId): TabId?
}
