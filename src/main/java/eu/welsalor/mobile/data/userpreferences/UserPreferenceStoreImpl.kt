/*
 * Persists a chosen Audience and a launch counter in SharedPreferences under two fixed keys. The
 * Audience is saved as its toString text and read back through parsePreference, which the one-shot
 * getter and the observed Flow both use. The counter is a plain Int.
 */
package eu.welsalor.mobile.data.userpreferences

import android.content.SharedPreferences
import eu.welsalor.mobile.domain.data.userpreferences.UserPreferencesStore
import eu.welsalor.mobile.domain.model.userpreferences.Audience
import eu.welsalor.mobile.utils.android.sharedprefs.observeKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class UserPreferenceStoreImpl(private val preferences: SharedPreferences) : UserPreferencesStore {

    override fun getPreferences(): Audience? = parsePreference(preferences.getString(PREF_KEY, null))

    override fun setPreferences(value: Audience) {
        with(preferences.edit()) {
            putString(PREF_KEY, value.toString())
            // commit persists synchronously, so the call returns only after the write is done.
            commit()
        }
    }

    /**
     * Repeated values are dropped before parsing, so collectors see a new Audience only when the
     * stored text changes; text that fails to parse yields defaultValue.
     */
    override fun observePreferenceSelection(defaultValue: Audience): Flow<Audience> {
        return preferences.observeKey(PREF_KEY, defaultValue.toString())
            .distinctUntilChanged()
            .map { parsePreference(it) ?: defaultValue }
    }

    override fun setLaunchCount(times: Int) {
        with(preferences.edit()) {
            putInt(PREF_LAUNCH_COUNT_KEY, times)
            commit()
        }
    }

    override fun getLaunchCount(): Int {
        // Returns 0 until a count has been stored.
        return preferences.getInt(PREF_LAUNCH_COUNT_KEY, 0)
    }

    // Missing or unknown stored values map to null
    private fun parsePreference(value: String?) = try {
        Audience.valueOf(value ?: "")
    } catch (exception: Exception) {
        null
    }

    companion object {
        private const val PREF_KEY = "user_preference"
        private const val PREF_LAUNCH_COUNT_KEY = "preference_screen_shown_count"
    }
}
