/*
 * Collects OnboardingHintData from the flow and passes each item to MainFragment through
 * OnboardingHintEmitter.
 */
package eu.welsalor.mobile.screens.main

import eu.welsalor.mobile.features.onboardinghint.view.OnboardingHintData
import kotlinx.coroutines.flow.Flow

internal suspend fun OnboardingHintCollector(
    flow: Flow<OnboardingHintData>,
    mainFragment: MainFragment
) {
    // Suspends until the flow completes or the coroutine is cancelled.
    flow.collect(OnboardingHintEmitter(mainFragment))
}
