/*
 * Saves an audience chosen in settings, tracking the choice with the Settings origin and then
 * writing it to storage.
 */
package eu.welsalor.mobile.domain.usecase.userpreferences

import eu.welsalor.mobile.domain.data.userpreferences.UserPreferencesStore
import eu.welsalor.mobile.domain.model.userpreferences.Audience
import eu.welsalor.mobile.tracking.SettingsOrigin
import eu.welsalor.mobile.tracking.UserPreferenceTracker

class SetSettingsPreferenceUseCase(
    private val storage: UserPreferencesStore,
    private val trackPreferenceSelection: UserPreferenceTracker,
) {
    /**
     * This matches the onboarding save except for the origin passed to the tracker.
     */
    fun savePreference(userPreference: Audience) {
        trackPreferenceSelection.trackUserPreference(userPreference, SettingsOrigin.Settings)
        storage.setPreferences(userPreference)
    }
}
