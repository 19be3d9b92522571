package eu.welsalor.mobile.domain.usecase.onboardinghint

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintStore

class IsOnboardingHintUnseen(
    private val config: CartFeatureSet,
    private val onboardingHintDisplayedState: OnboardingHintStore,
) {
    /**
     * With the override flag set this always returns false, the reverse of
     * IsOnboardingHintProcessCompleted's override.
     */
    fun isUnseen(): Boolean {
        if (config.isOnboardingHintOverride()) {
            return false
        }
        return !onboardingHintDisplayedState.isHintShown()
    }
}
