/*
 * Keeps one ContainerTabFragment per MainTab in the main tab container, tagged by the tab's name,
 * and records the chosen tab in the shared MainTabState. attach wraps the FragmentManager and at
 * once selects the saved or selected tab. selectTab looks fragments up by tag to decide between
 * building, swapping or adding them. saveState stores the selected tab so a later attach can
 * restore it. detach drops the wrapper, after which selectTab throws until attach runs again.
 */
package eu.welsalor.mobile.navigation.navigators.internal

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import eu.welsalor.mobile.IdResources
import eu.welsalor.mobile.features.bottomtabs.MainTab
import eu.welsalor.mobile.features.bottomtabs.MainTabState
import eu.welsalor.mobile.navigation.common.FragmentNavigator as NavigationFragmentManager
import eu.welsalor.mobile.screens.tab.ContainerTabFragment

internal class MainTabSwitcherNavigator(private val mainTabState: MainTabState) {

    private var navigationManager: NavigationFragmentManager? = null

    /**
     * The new fragment's tag is the tab's name, which findTabFragment relies on; previousFragment,
     * when given, is passed as the fragment to detach.
     */
    private fun addTabFragment(tab: MainTab, previousFragment: Fragment? = null) {
        requireNavigationManager().addFragment(
            fragmentContainerId = IdResources.mainTabContainer,
            fragment = ContainerTabFragment.newInstance(),
            fragmentTag = tab.name,
            fragmentToDetach = previousFragment,
        )
    }

    private fun findTabFragment(tab: MainTab): Fragment? = requireNavigationManager().findFragmentByTag(
        tag = tab.name,
    )

    private fun requireNavigationManager() = checkNotNull(navigationManager) { "FragmentManagerWrapper was detached." }

    /**
     * The typed getSerializable exists only from API 33. A missing bundle, a missing key or a
     * value of another type falls back to the tab still selected (Home at first).
     */
    private fun restoreTab(state: Bundle?): MainTab =
        state?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getSerializable(TAB_SAVED_STATE, MainTab::class.java)
            } else {
                @Suppress("DEPRECATION")
                state.getSerializable(TAB_SAVED_STATE) as? MainTab
            }
        } ?: mainTabState.selectedTab

    private fun setupTab(tab: MainTab) {
        // Used only when neither the target nor the current tab has a fragment; it first removes
        // every ContainerTabFragment from the manager.
        requireNavigationManager().removeFragmentsOfType(ContainerTabFragment::class.java)
        val tabFragment = findTabFragment(tab)

        if (tabFragment != null) {
            showFragment(tabFragment)
        } else {
            addTabFragment(tab)
        }
    }

    private fun showFragment(fragment: Fragment) {
        requireNavigationManager().removeFragment(fragment)
    }
    private fun switchFragments(newFragment: Fragment, currentFragment: Fragment) {
        requireNavigationManager().swapFragments(newFragment, currentFragment)
    }

    fun selectTab(tab: MainTab) {
        val currentTab = mainTabState.selectedTab
        val tabFragment = findTabFragment(tab)
        val currentTabFragment = findTabFragment(currentTab)
        // Example: with Home selected and Cart never opened, tabFragment is null and a Home
        // fragment exists, so a Cart fragment tagged "Cart" is added and Home's is passed for
        // detaching. Selecting the tab whose fragment is already current reaches the else branch
        // and returns before MainTabState changes.
        when {
            tabFragment == null && currentTabFragment == null -> { setupTab(tab) }
            tabFragment != currentTabFragment -> {
                if (tabFragment != null && currentTabFragment != null) {
                    switchFragments(
                        newFragment = tabFragment,
                        currentFragment = currentTabFragment,
                    )
                } else {
                    addTabFragment(tab, currentTabFragment)
                }
            }
            else -> return
        }
        mainTabState.setSelectedTab(tab)
    }

    fun detach() {
        navigationManager = null
    }

    fun attach(fragmentManager: FragmentManager, state: Bundle?) {
        navigationManager = NavigationFragmentManager(fragmentManager)
        // Reopens the saved tab, or the selected one when there is no saved state.
        selectTab(restoreTab(state))
    }

    fun saveState() = bundleOf(TAB_SAVED_STATE to mainTabState.selectedTab)

    companion object {
        private const val TAB_SAVED_STATE = "TAB_SAVED_STATE"
    }
}
