/*
 * Streams the stored audience selection, giving storage Audience.Woman as the default.
 */
package eu.welsalor.mobile.domain.usecase.userpreferences

import eu.welsalor.mobile.domain.data.userpreferences.UserPreferencesStore
import eu.welsalor.mobile.domain.model.userpreferences.Audience
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class ObservePreferenceUseCase(
    private val storage: UserPreferencesStore,
) {
    /**
     * Repeated equal values are dropped, so Woman, Woman, Man reaches collectors as Woman, Man.
     */
    fun observePreference(): Flow<Audience> {
        return storage
            .observePreferenceSelection(defaultValue = Audience.Woman)
            .distinctUntilChanged()
    }
}
