/*
 * Binds onboarding-hint requests to the fragment's view lifecycle, so showOnboardingHint is
 * invoked only while the view is at least state; nothing is collected while it is below state.
 */
package eu.welsalor.mobile.screens.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class OnboardingHintRequestViewStartedCollector(
    val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: Flow<Unit>,
    private val mainFragment: MainFragment
) {
    /**
     * viewLifecycleOwner throws when the fragment has no view, and this call suspends until that
     * view lifecycle is destroyed.
     */
    suspend fun collect() {
        // A new OnboardingHintRequestCollector subscribes each time the view lifecycle reaches state
        // again.
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            OnboardingHintRequestCollector(flow, mainFragment).collect()
        }
    }
}
