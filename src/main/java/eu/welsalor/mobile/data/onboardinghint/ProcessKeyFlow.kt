/*
 * Runs the body of one callbackFlow for a single preference key. start first sends the currently
 * stored value, then registers a ProcessKeyChangeListener that pushes later changes into the same
 * producer scope. It then suspends until the collector stops, and at that point it removes the
 * listener through ProcessKeyUnregisterAction.
 */
package eu.welsalor.mobile.data.onboardinghint

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ProcessKeyFlow(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: Any?,
    private val producerScope: ProducerScope<Boolean>
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun start() {
        // Sending before any change happens gives a new collector the stored value at once, for
        // example false when the key was never written.
        producerScope.trySend(readValue())
        val listener = ProcessKeyChangeListener(key, producerScope, defaultValue)
        preferences.registerOnSharedPreferenceChangeListener(listener)

        val unregisterAction = ProcessKeyUnregisterAction(preferences, listener)

        // awaitClose must come last: callbackFlow throws if its block returns without it, and the
        // cleanup lambda is the only place the listener is removed.
        producerScope.awaitClose {
            unregisterAction.unregister()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun readValue(): Boolean {
        // Uses the same type dispatch as the change listener, so the initial value and the later
        // values are read the same way.
        return when (defaultValue) {
            is String -> preferences.getString(key, defaultValue)
            is Int -> preferences.getInt(key, defaultValue)
            is Long -> preferences.getLong(key, defaultValue)
            is Boolean -> preferences.getBoolean(key, defaultValue)
            is Float -> preferences.getFloat(key, defaultValue)
            is Set<*> -> preferences.getStringSet(key, defaultValue as Set<String>)
            is MutableSet<*> -> preferences.getStringSet(key, defaultValue as MutableSet<String>)
            else -> throw IllegalArgumentException("SharedPreferences item type not supported ${Boolean::class.javaObjectType.name}")
        } as Boolean
    }
}
