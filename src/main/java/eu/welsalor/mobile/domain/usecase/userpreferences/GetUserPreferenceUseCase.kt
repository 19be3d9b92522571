/*
 * Returns the stored audience preference, or Audience.Woman when storage returns null, so callers
 * never receive null.
 */
package eu.welsalor.mobile.domain.usecase.userpreferences

import eu.welsalor.mobile.domain.data.userpreferences.UserPreferencesStore
import eu.welsalor.mobile.domain.model.userpreferences.Audience

class GetUserPreferenceUseCase(
    private val storage: UserPreferencesStore,
) {
    fun getPreference(): Audience {
        val preference = storage.getPreferences()
        return preference ?: Audience.Woman
    }
}
