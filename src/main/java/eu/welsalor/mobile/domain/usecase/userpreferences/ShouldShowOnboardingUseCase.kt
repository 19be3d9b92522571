/*
 * Decides whether to show onboarding: only while the launch count is below 2 and no audience
 * preference is stored.
 */
package eu.welsalor.mobile.domain.usecase.userpreferences

import eu.welsalor.mobile.domain.data.userpreferences.UserPreferencesStore

class ShouldShowOnboardingUseCase(
    private val storage: UserPreferencesStore,
) {
    private fun isPreferenceUnset(): Boolean {
        return storage.getPreferences() == null
    }

    private fun isCounterBelowLimit(): Boolean {
        return storage.getLaunchCount() < 2
    }

    fun shouldShow(): Boolean {
        // A count of 1 with no preference gives true. A count of 2, or any stored preference,
        // gives false.
        return isCounterBelowLimit() && isPreferenceUnset()
    }

    companion object
}
