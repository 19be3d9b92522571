package eu.welsalor.mobile.utils.android.sharedprefs

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the key's current string (default when absent) and then each new value written to it.
 */
fun SharedPreferences.observeKey(key: String, default: String): Flow<String> = callbackFlow {
    trySend(getString(key, default) ?: default)
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, changedKey ->
        if (key == changedKey) {
            trySend(sharedPreferences.getString(key, default) ?: default)
        }
    }
    registerOnSharedPreferenceChangeListener(listener)
    awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
}
