package eu.welsalor.mobile.features.bottomtabs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

/**
 * Reports that a given tab has been re-selected.
 *
 * Re-selection happens when one of the tabs is clicked, but it has already been selected before.
 * If the selected tab is changed, no event is emitted.
 *
 * Observables
 * ----------------
 *  - mainTabCurrentClickHandler: used to check if tab has been actually re-selected
 *  - mainTabState: used to check if the tab's initial fragment is on top (is checked)
 */
class MainTabReselectedObservable(
    private val mainTabCurrentClickHandler: TabSelectionFlow,
    private val mainTabState: MainTabState,
) {

    /**
     * Emits once per click on observedTab, but only while its initial fragment is on top. Clicks
     * on other tabs, or while a deeper fragment is shown, are dropped.
     */
    fun asFlow(observedTab: MainTab): Flow<Unit> =
        mainTabCurrentClickHandler.events
            .filter { clickedTab ->
                matchesCheckedTab(
                    clickedTab = clickedTab,
                    observedTab = observedTab,
                )
            }
            .map {
                // it is safe to map to Unit since event either occurs, or not
            }

    private fun matchesCheckedTab(
        clickedTab: MainTab,
        observedTab: MainTab,
    ): Boolean {
        val isClickedTab = clickedTab == observedTab
        // Read at click time, so it reflects the state when the click happens, not when the flow
        // was collected.
        val isCheckedTab = mainTabState.isTabChecked(observedTab)
        return isClickedTab && isCheckedTab
    }
}
