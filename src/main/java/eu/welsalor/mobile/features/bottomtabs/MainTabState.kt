/*
 * Keeps the selected tab as a state flow that starts at Home, plus a per-tab checked flag that
 * setTabChecked writes and isTabChecked reads.
 */
package eu.welsalor.mobile.features.bottomtabs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class MainTabState {

    private val _selectedTabFlow = MutableStateFlow(MainTab.Home)
    val selectedTabFlow: Flow<MainTab>
        get() = _selectedTabFlow

    val selectedTab: MainTab
        get() = _selectedTabFlow.value

    /**
     * Every MainTab value gets an entry set to true, so each tab starts checked.
     */
    private val checkedTabs: MutableMap<MainTab, Boolean> = MainTab.values().associateWith { true }
        .withDefault { false }
        .toMutableMap()

    fun isTabChecked(checkedTab: MainTab): Boolean = checkedTabs.getValue(checkedTab)

    fun setSelectedTab(tab: MainTab) {
        _selectedTabFlow.value = tab
    }

    fun setTabChecked(
        updatedTab: MainTab,
        isInitialFragmentOnTop: Boolean,
    ) {
        checkedTabs[updatedTab] = isInitialFragmentOnTop
    }
}
