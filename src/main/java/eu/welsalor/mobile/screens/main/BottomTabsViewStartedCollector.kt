/*
 * Collects MainTab values only while the fragment's view lifecycle is at least the given state,
 * through BottomTabsCollector.
 */
package eu.welsalor.mobile.screens.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.features.bottomtabs.MainTab
import kotlinx.coroutines.flow.Flow

internal suspend fun BottomTabsViewStartedCollector(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<MainTab>,
    mainFragment: MainFragment,
) {
    // Each time the view re-enters the state, a new collection starts, so a cold flow replays from
    // its start; leaving the state cancels it.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        BottomTabsCollector(flow, mainFragment)
    }
}
