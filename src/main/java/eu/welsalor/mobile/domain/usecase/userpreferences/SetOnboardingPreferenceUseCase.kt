/*
 * Saves an audience chosen during onboarding, tracking the choice with the Onboarding origin
 * before writing it to storage.
 */
package eu.welsalor.mobile.domain.usecase.userpreferences

import eu.welsalor.mobile.domain.data.userpreferences.UserPreferencesStore
import eu.welsalor.mobile.domain.model.userpreferences.Audience
import eu.welsalor.mobile.tracking.SettingsOrigin
import eu.welsalor.mobile.tracking.UserPreferenceTracker

class SetOnboardingPreferenceUseCase(
    private val storage: UserPreferencesStore,
    private val trackPreferenceSelection: UserPreferenceTracker,
) {
    /**
     * Tracking runs first, so the choice is reported even if the storage write then throws.
     */
    fun savePreference(userPreference: Audience) {
        trackPreferenceSelection.trackUserPreference(userPreference, SettingsOrigin.Onboarding)
        storage.setPreferences(userPreference)
    }
}
