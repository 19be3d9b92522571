/*
 * Completes the onboarding hint process by calling resetHint on the onboarding hint preferences,
 * touching no other state.
 */
package eu.welsalor.mobile.domain.usecase.onboardinghint

import eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintPreferences

class CompleteOnboardingHintProcess(
    private val onboardingHintProcessState: OnboardingHintPreferences
) {
    fun complete() {
        onboardingHintProcessState.resetHint()
    }
}
