/*
 * Runs BackgroundStateCollector only while the fragment's view lifecycle is at least the given
 * state.
 */
package eu.welsalor.mobile.screens.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun BackgroundStateViewStartedCollector(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<BackgroundState>,
    mainFragment: MainFragment,
) {
    // The collection is cancelled when the view drops below the state and restarted when it comes
    // back, and this call returns once the view is destroyed; state must not be INITIALIZED.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        BackgroundStateCollector(flow, mainFragment)
    }
}
