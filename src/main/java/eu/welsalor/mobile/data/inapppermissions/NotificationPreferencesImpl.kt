/*
 * Stores notification flags in SharedPreferences under three keys: the user's enabled choice, the
 * last seen system permission, and whether to request permission. The system value has three
 * states, because an absent key reads as null and callers can tell "never recorded" from false.
 * The enabled flag can also be observed as a Flow that emits the current value, then each change,
 * dropping repeats.
 */
package eu.welsalor.mobile.data.inapppermissions

import android.content.SharedPreferences
import androidx.core.content.edit
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class NotificationPreferencesImpl(
    private val sharedPreferences: SharedPreferences,
) : NotificationPreferences {

    override val notificationsAgreement: Boolean?
        get() {
            val isExist = sharedPreferences.contains(PREF_SYSTEM_NOTIFICATIONS_ENABLED)
            return if (isExist) {
                sharedPreferences.getBoolean(PREF_SYSTEM_NOTIFICATIONS_ENABLED, false)
            } else {
                null
            }
        }

    override fun isNotificationsEnabled(): Boolean = sharedPreferences.getBoolean(PREF_NOTIFICATIONS_ENABLED, false)

    /**
     * Defaults to true, so permission is requested until something stores false.
     */
    override fun isNotificationsAgreement(): Boolean = sharedPreferences.getBoolean(PREF_SHOULD_REQUEST_NOTIFICATION_PERMISSION, true)

    override fun observeNotificationsEnabled(): Flow<Boolean> = sharedPreferences.observeKey(key = PREF_NOTIFICATIONS_ENABLED)

    override fun setNotificationsAgreement(value: Boolean) {
        // commit = true writes synchronously, unlike the other setters, which apply
        // asynchronously.
        sharedPreferences.edit(commit = true) {
            putBoolean(PREF_SHOULD_REQUEST_NOTIFICATION_PERMISSION, value)
        }
    }

    override fun saveNotificationsEnabled(areEnabled: Boolean) {
        sharedPreferences.edit {
            putBoolean(PREF_NOTIFICATIONS_ENABLED, areEnabled)
        }
    }

    override fun applyNotificationsEnabled(areEnabled: Boolean) {
        sharedPreferences.edit {
            putBoolean(PREF_SYSTEM_NOTIFICATIONS_ENABLED, areEnabled)
        }
    }

    private fun SharedPreferences.observeKey(
        key: String,
    ): Flow<Boolean> = callbackFlow {
        // The first emission gives collectors the stored value without waiting for a change, and a
        // missing key emits false.
        trySend(getBoolean(key, false))

        val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, keyChanged ->
            if (key == keyChanged) {
                trySend(sharedPreferences.getBoolean(key, false))
            }
        }

        registerOnSharedPreferenceChangeListener(listener)

        // Keeps the flow open until collection stops, then unregisters the listener.
        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    companion object {
        private const val PREF_NOTIFICATIONS_ENABLED = "PREF_NOTIFICATIONS_ENABLED"
        private const val PREF_SYSTEM_NOTIFICATIONS_ENABLED = "PREF_SYSTEM_NOTIFICATIONS_ENABLED"
        private const val PREF_SHOULD_REQUEST_NOTIFICATION_PERMISSION =
            "PREF_SHOULD_REQUEST_NOTIFICATION_PERMISSION"
    }
}
