/*
 * Keeps the latest onboarding hint content in memory only; the getter yields null until the setter
 * first runs, and each later set overwrites it.
 */
package eu.welsalor.mobile.data.ixlera.internal.configuration.cache

import eu.welsalor.mobile.domain.model.ixlera.OnboardingHintContent

internal class OnboardingHintCache(
) {
    private var onboardingHintContent: OnboardingHintContent? = null

    fun getOnboardingHintContent(): OnboardingHintContent? = onboardingHintContent

    fun setOnboardingHintContent(onboardingHintContent: OnboardingHintContent) {
        this.onboardingHintContent = onboardingHintContent
    }
}
