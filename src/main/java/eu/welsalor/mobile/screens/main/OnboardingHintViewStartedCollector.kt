/*
 * Collects onboarding hints only while the fragment's view lifecycle is at least the given state,
 * through OnboardingHintCollector.
 */
package eu.welsalor.mobile.screens.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.features.onboardinghint.view.OnboardingHintData
import kotlinx.coroutines.flow.Flow

internal suspend fun OnboardingHintViewStartedCollector(
    fragment: Fragment,
    state: Lifecycle.State,
    flow: Flow<OnboardingHintData>,
    mainFragment: MainFragment,
) {
    // Falling below the state cancels the collection, and reaching it again starts a fresh one;
    // this call returns when the view is destroyed, and state must not be INITIALIZED.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        OnboardingHintCollector(flow, mainFragment)
    }
}
