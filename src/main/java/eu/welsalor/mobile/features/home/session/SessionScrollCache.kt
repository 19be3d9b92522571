/*
 * Keeps the deepest scroll position reached per tab during the session. saveScrollPosition writes
 * under whichever tab setCurrentTab last chose, and clearAndNotify reports the entries and then
 * empties the cache.
 */
package eu.welsalor.mobile.features.home.session

import eu.welsalor.mobile.features.modularview.view.TabId

class SessionScrollCache {
    /**
     * Until setCurrentTab is called, saved positions go under this placeholder tab.
     */
    private var currentTab: TabId = TabId("unknown")

    private val scrollStates = mutableMapOf<TabId, ScrollState>()

    fun clearAndNotify(onRemove: (TabId, ScrollState) -> Unit) {
        scrollStates.forEach { (tabId, scrollState) ->
            if (scrollState.lastFullyVisibleComponentIndex != 0) {
                onRemove(tabId, scrollState)
            }
        }
        scrollStates.clear()
    }

    fun saveScrollPosition(
        lastFullyVisibleComponentIndex: Int,
        totalComponentsCount: Int,
    ) {
        val scrollState =
            scrollStates.getOrPut(currentTab) {
                ScrollState(0, 0)
            }
        // Only a strictly larger index replaces the entry, so saving 2 after 5 keeps 5 and its
        // count.
        if (lastFullyVisibleComponentIndex > scrollState.lastFullyVisibleComponentIndex) {
            scrollStates[currentTab] =
                ScrollState(
                    lastFullyVisibleComponentIndex,
                    totalComponentsCount,
                )
        }
    }

    fun setCurrentTab(tabId: TabId) {
        this.currentTab = tabId
    }
}
