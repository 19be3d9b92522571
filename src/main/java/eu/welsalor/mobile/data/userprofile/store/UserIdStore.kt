/*
 * Keeps the logged-in user's id in SharedPreferences under one key, with setters, a one-off getter
 * and a Flow that reports each change.
 */
package eu.welsalor.mobile.data.userprofile.store

import android.content.SharedPreferences
import androidx.core.content.edit
import eu.welsalor.mobile.domain.model.userprofile.UserId
import eu.welsalor.mobile.domain.model.userprofile.UserLoginState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class UserIdStore(private val preferences: SharedPreferences) {

    fun clearUserId() {
        preferences.edit { remove(PREF_USER_ID) }
    }

    fun getUserId(): UserId? = preferences.getString(PREF_USER_ID, null)
        ?.let { id -> UserId(id) }

    fun saveUserId(userProfile: UserLoginState.LoggedIn) {
        preferences.edit { putString(PREF_USER_ID, userProfile.userId.value) }
    }

    /**
     * Emits the current value first, then each write to the key through the change listener. A
     * missing key reads as an empty string, and any blank value maps to null.
     */
    fun getUserIdFlow(): Flow<UserId?> = callbackFlow {
        trySend(preferences.getString(PREF_USER_ID, "")!!)

        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (PREF_USER_ID == key) {
                trySend(sharedPreferences.getString(PREF_USER_ID, "")!!)
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Unregisters the listener when the collector cancels, so the preferences no longer hold
        // it after the flow ends.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged().map { if (it.isBlank()) null else UserId(it) }

    private companion object {
        private const val PREF_USER_ID = "PREF_USER_ID"
    }
}
