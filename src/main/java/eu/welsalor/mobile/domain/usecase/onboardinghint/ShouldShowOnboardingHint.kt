package eu.welsalor.mobile.domain.usecase.onboardinghint

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.onboardinghint.OnboardingHintPreferences

class ShouldShowOnboardingHint(
    private val config: CartFeatureSet,
    private val onboardingHintProcessState: OnboardingHintPreferences
) {
    /**
     * The override flag forces true; otherwise the result follows the stored dismissed state.
     */
    fun shouldShow(): Boolean {
        if (config.isOnboardingHintOverride()) {
            return true
        }
        return onboardingHintProcessState.isDismissed()
    }
}
