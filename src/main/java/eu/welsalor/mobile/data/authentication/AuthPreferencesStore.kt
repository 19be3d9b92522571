/*
 * Keeps the access token, refresh token and logged-in flag in SharedPreferences under fixed keys.
 * The flag can be read once or observed as a Flow. The nested ObserveKeyFlow emits the current
 * value first, then re-reads and emits the value each time its listener reports the observed key,
 * and it unregisters when collection stops. Token saves use apply; the removals and the flag write
 * use commit, which finishes the write before returning.
 */
package eu.welsalor.mobile.data.authentication

import android.content.SharedPreferences
import eu.welsalor.mobile.domain.data.authentication.SessionStore
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class AuthPreferencesStore(
    private val preferences: SharedPreferences,
) : SessionStore {
    /**
     * A missing key yields the empty default, and orEmpty turns a stored null into an empty
     * string, so callers get a non-null value.
     */
    override fun getAccessToken(): String = preferences.getString("PREF_TOKEN", "").orEmpty()

    override fun getRefreshToken(): String = preferences.getString("PREF_REFRESH_TOKEN", "").orEmpty()

    /**
     * distinctUntilChanged drops repeats, so calling setLoggedIn(true) twice emits true once.
     */
    override fun observeLoggedIn(): Flow<Boolean> {
        return ObserveKeyFlow(preferences, "PREF_LOGGED_IN", false)
            .flow()
            .distinctUntilChanged()
    }

    /**
     * Removes only the access token; the refresh token and the logged-in flag stay stored.
     */
    override fun clearSession() {
        preferences.edit().run {
            remove("PREF_TOKEN")
            commit()
        }
    }

    override fun saveRefreshToken(refreshToken: String) = preferences.edit().run {
        putString("PREF_REFRESH_TOKEN", refreshToken)
        apply()
    }

    override fun refreshSession() {
        preferences.edit().run {
            remove("PREF_REFRESH_TOKEN")
            commit()
        }
    }

    override fun isLoggedIn() = preferences.getBoolean("PREF_LOGGED_IN", false)

    override fun setLoggedIn(isUserLoggedIn: Boolean) {
        preferences.edit().run {
            putBoolean("PREF_LOGGED_IN", isUserLoggedIn)
            commit()
        }
    }

    override fun saveAccessToken(token: String) = preferences.edit().run {
        putString("PREF_TOKEN", token)
        apply()
    }

    private class ObserveKeyFlow(
        private val preferences: SharedPreferences,
        private val key: String,
        private val defaultValue: Any,
    ) {
        /**
         * The first trySend gives a collector a value even if the key never changes; awaitClose
         * keeps the producer open until cancellation, then unregisters the listener.
         */
        fun flow(): Flow<Boolean> = callbackFlow {
            trySend(readValue(preferences))
            val listener = PreferenceChangeListener(this)
            preferences.registerOnSharedPreferenceChangeListener(listener)
            awaitClose { UnregisterListener(listener).unregister() }
        }

        @Suppress("UNCHECKED_CAST")
        private fun readValue(prefs: SharedPreferences): Boolean {
            // The branch follows the runtime type of defaultValue, which is false in
            // observeLoggedIn, so getBoolean is used; the result is then cast to Boolean.
            val value = when (defaultValue) {
                is String -> prefs.getString(key, defaultValue)
                is Int -> prefs.getInt(key, defaultValue)
                is Long -> prefs.getLong(key, defaultValue)
                is Boolean -> prefs.getBoolean(key, defaultValue)
                is Float -> prefs.getFloat(key, defaultValue)
                is Set<*> -> prefs.getStringSet(key, defaultValue as Set<String>)
                is MutableSet<*> -> prefs.getStringSet(key, defaultValue as MutableSet<String>)
                else -> throw IllegalArgumentException("SharedPreferences item type not supported ${Boolean::class.java.name}")
            }

            return value as Boolean
        }

        inner class PreferenceChangeListener(
            private val producer: ProducerScope<Boolean>,
        ) : SharedPreferences.OnSharedPreferenceChangeListener {
            override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
                // The listener hears changes to every key, so only the observed key is forwarded.
                if (key == this@ObserveKeyFlow.key) {
                    producer.trySend(readValue(prefs!!))
                }
            }

        }

        inner class UnregisterListener(
            private val listener: SharedPreferences.OnSharedPreferenceChangeListener,
        ) {
            fun unregister() {
                preferences.unregisterOnSharedPreferenceChangeListener(listener)
            }
        }
    }

}
