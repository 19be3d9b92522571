/*
 * Turns one shared-preferences key into a flow. It emits the current value first and then each new
 * value written under that key. The change listener is removed when collection stops.
 */
package eu.welsalor.mobile.features.infobox

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun SharedPreferences.observeKey(key: String, default: Long): Flow<Long> {
    return callbackFlow {
        trySend(this@observeKey.getLong(key, default))
        val listener =
            SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, preferenceKey ->
                if (key == preferenceKey) {
                    // Changes to other keys are ignored.
                    trySend(sharedPreferences.getLong(key, default))
                }
            }
        registerOnSharedPreferenceChangeListener(listener)
        // Keeps the flow open until the collector cancels.
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
