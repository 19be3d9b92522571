package eu.welsalor.mobile.domain.data.inapppermissions

import kotlinx.coroutines.flow.Flow

/**
 * Notifications agreement within the app.
 */
interface NotificationPreferences {

    /** Cached notifications agreement */
    val notificationsAgreement: Boolean?

    /** @return whether the user agreed to receive push notifications. */
    fun isNotificationsAgreement(): Boolean

    /** Save notifications agreement */
    fun setNotificationsAgreement(value: Boolean)

    /**
     * Enable or disable notifications locally.
     *
     * @param areEnabled whether the user has enabled or disabled push notifications.
     */
    fun applyNotificationsEnabled(areEnabled: Boolean)

    /**
     * Observe whether the user has enabled or disabled push notifications.
     */
    fun observeNotificationsEnabled(): Flow<Boolean>

    /** @return whether the user has enabled or disabled push notifications or not. */
    fun isNotificationsEnabled(): Boolean

    /**
     * Persist whether the user has enabled or disabled push notifications.
     *
     * @param areEnabled whether the user has enabled or disabled push notifications.
     */
    fun saveNotificationsEnabled(areEnabled: Boolean)
}
