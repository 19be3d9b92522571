package eu.welsalor.mobile.domain.data.inapppermissions

import eu.welsalor.mobile.utils.result.Result

/**
 * Notification permission service that enables/disables notifications
 * and refreshes the agreement status.
 */
interface NotificationPermissionService {

    /**
     * Enable or disable push notifications.
     *
     * @param areEnabled a flag to enable or disable push notifications.
     */
    suspend fun setNotificationsEnabled(areEnabled: Boolean): Result<Unit>

    /**
     * Refresh notifications agreement.
     */
    suspend fun refreshNotificationsAgreement()
}
