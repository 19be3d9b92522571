package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.Feature

/**
 * Feature flag for the onboarding hint shown at first launch. It is on by default.
 */
enum class OnboardingHint : Feature<OnboardingHint> {
    Enabled, Disabled;

    override val description: String = "Show onboarding hint at first launch"

    override val defaultOption: OnboardingHint get() = Enabled
}
