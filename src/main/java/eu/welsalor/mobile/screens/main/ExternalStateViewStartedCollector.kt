/*
 * Collects MainState.Idle values while the fragment's view lifecycle is at least the given state,
 * passing each to MainFragment.handleExternalState.
 */
package eu.welsalor.mobile.screens.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun ExternalStateViewStartedCollector(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<MainState.Idle>,
    mainFragment: MainFragment,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        // Uses an inline lambda in place of a separate emitter class, and the collection restarts
        // each time the view re-enters the state.
        flow.collect {
            mainFragment.handleExternalState(it)
        }
    }
}
