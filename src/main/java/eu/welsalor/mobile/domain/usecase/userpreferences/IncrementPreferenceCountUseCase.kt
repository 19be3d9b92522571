/*
 * Raises the stored launch count by one: it reads the current value and writes back that value
 * plus one.
 */
package eu.welsalor.mobile.domain.usecase.userpreferences

import eu.welsalor.mobile.domain.data.userpreferences.UserPreferencesStore

class IncrementPreferenceCountUseCase(
    private val storage: UserPreferencesStore,
) {
    fun incrementCount() {
        val launchCount = storage.getLaunchCount()
        storage.setLaunchCount(launchCount + 1)
    }
}
