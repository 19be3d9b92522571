package eu.welsalor.mobile.featureflags.test

import io.mehow.laboratory.c

enum class OnboardingHint : c<OnboardingHint> {
    Enabled, Disabled;

    private val description: String = "Show onboarding hint at first launch"

    /**
     * S returns Enabled, which is declared first and so has ordinal 0.
     */
    override fun S(): OnboardingHint = Enabled
}
