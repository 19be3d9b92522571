/*
 * Records that the onboarding hint was displayed by calling dismissHint on the hint store.
 */
package eu.welsalor.mobile.domain.usecase.onboardinghint

import eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintStore

class MarkOnboardingHintDisplayed(
    private val onboardingHintDisplayedState: OnboardingHintStore,
) {
    fun markDisplayed() {
        onboardingHintDisplayedState.dismissHint()
    }
}
