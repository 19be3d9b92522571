/*
 * Reports whether the onboarding hint process counts as completed: always true while the feature
 * set's override flag is on, otherwise the preferences' dismissed state.
 */
package eu.welsalor.mobile.domain.usecase.onboardinghint

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintPreferences

class IsOnboardingHintProcessCompleted(
    private val config: CartFeatureSet,
    private val onboardingHintProcessState: OnboardingHintPreferences
) {
    fun isCompleted(): Boolean {
        if (config.isOnboardingHintOverride()) {
            return true
        }
        return onboardingHintProcessState.isDismissed()
    }
}
