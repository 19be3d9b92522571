package eu.welsalor.mobile.data.onboardinghint

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends the new value of one preference key into the producer scope each time SharedPreferences
 * reports an edit to that key. ViewKeyFlow registers it after emitting the initial value.
 */
class ViewKeyChangeListener(
    private val key: String,
    private val producerScope: ProducerScope<Boolean>,
    private val defaultValue: Any?
) : OnSharedPreferenceChangeListener {
    @Suppress("UNCHECKED_CAST")
    override fun onSharedPreferenceChanged(preferences: SharedPreferences, itemKey: String?) {
        // Notifications for any other key, or a null itemKey, are skipped.
        if (key == itemKey) {
            // The runtime type of defaultValue selects the getter: a Boolean default such as false
            // uses getBoolean. A null default or an unlisted type throws IllegalArgumentException,
            // and a non-Boolean result fails the cast. trySend does not suspend, so if the channel
            // is closed or full the value is not delivered.
            producerScope.trySend(
                when (defaultValue) {
                    is String -> preferences.getString(key, defaultValue)
                    is Int -> preferences.getInt(key, defaultValue)
                    is Long -> preferences.getLong(key, defaultValue)
                    is Boolean -> preferences.getBoolean(key, defaultValue)
                    is Float -> preferences.getFloat(key, defaultValue)
                    is Set<*> -> preferences.getStringSet(key, defaultValue as Set<String>)
                    is MutableSet<*> -> preferences.getStringSet(
                        key,
                        defaultValue as MutableSet<String>
                    )
                    else -> throw IllegalArgumentException("SharedPreferences item type not supported ${Boolean::class.javaObjectType.name}")
                } as Boolean
            )
        }
    }
}
