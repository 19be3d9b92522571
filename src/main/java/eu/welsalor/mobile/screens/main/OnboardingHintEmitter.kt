/*
 * Flow collector that forwards each emitted OnboardingHintData to MainFragment.showOnboardingHint,
 * one at a time, in order.
 */
package eu.welsalor.mobile.screens.main

import eu.welsalor.mobile.features.onboardinghint.view.OnboardingHintData
import kotlinx.coroutines.flow.FlowCollector

class OnboardingHintEmitter(
    private val fragment: MainFragment
) : FlowCollector<OnboardingHintData> {

    override suspend fun emit(value: OnboardingHintData) {
        fragment.showOnboardingHint(value)
    }
}
