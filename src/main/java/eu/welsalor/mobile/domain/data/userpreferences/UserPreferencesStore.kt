package eu.welsalor.mobile.domain.data.userpreferences

import eu.welsalor.mobile.domain.model.userpreferences.Audience
import kotlinx.coroutines.flow.Flow

interface UserPreferencesStore {
    /**
     * This property may be null; observePreferences takes defaultValue, so its Flow always emits a
     * non-null Audience.
     */
    val preferences: Audience?
    fun observePreferences(defaultValue: Audience): Flow<Audience>
    fun setPreferences(value: Audience)
    val launchCount: Int
    fun setLaunchCount(times: Int)
}
