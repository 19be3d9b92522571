/*
 * Scopes dismissal handling to the fragment's view lifecycle: the collector is cancelled when the
 * view drops below state and restarted when it returns.
 */
package eu.welsalor.mobile.screens.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class OnboardingHintDismissedViewStartedCollector(
    val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val mainFragment: MainFragment
) {
    /**
     * Returns only once the view lifecycle is destroyed or the calling coroutine is cancelled, so
     * it must run in its own coroutine.
     */
    suspend fun collect() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            OnboardingHintDismissedCollector(flow, mainFragment).collect()
        }
    }
}
