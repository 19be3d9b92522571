package eu.welsalor.mobile.domain.data.userpreferences

import eu.welsalor.mobile.domain.model.userpreferences.Audience
import kotlinx.coroutines.flow.Flow

interface UserPreferencesStore {
    /**
     * This may return null; observePreferenceSelection takes defaultValue, so its Flow always emits a
     * non-null Audience.
     */
    fun getPreferences(): Audience?
    fun observePreferenceSelection(defaultValue: Audience): Flow<Audience>
    fun setPreferences(value: Audience)
    fun getLaunchCount(): Int
    fun setLaunchCount(times: Int)
}
