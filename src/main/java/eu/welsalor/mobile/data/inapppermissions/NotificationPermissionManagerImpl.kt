/*
 * Keeps the notification agreement in step between the server, local preferences and the system
 * setting. setNotificationsEnabled sends the user's choice to the server first and stores it
 * locally only after that succeeds, so a failed call leaves the stored flag unchanged.
 * refreshNotificationsAgreement compares the current system permission with the last recorded
 * system state. When they differ, it records the new state and notifies the server.
 */
package eu.welsalor.mobile.data.inapppermissions

import androidx.core.app.NotificationManagerCompat
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPermissionService
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPreferences
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationsAgreementUpdater
import eu.welsalor.mobile.utils.result.Result

class NotificationPermissionManagerImpl(
    private val notificationPermissionService: NotificationsAgreementUpdater,
    private val notificationPermissionStore: NotificationPreferences,
    private val notificationManagerCompat: NotificationManagerCompat,
) : NotificationPermissionService {
    override suspend fun setNotificationsEnabled(areEnabled: Boolean): Result<Unit> {
        val result = notificationPermissionService.updateNotificationsAgreement(areEnabled)
        if (result.isSuccess) {
            notificationPermissionStore.saveNotificationsEnabled(areEnabled)
        }
        return result
    }

    override suspend fun refreshNotificationsAgreement() {
        val areEnabled = notificationManagerCompat.areNotificationsEnabled()
        // Skipped while no system state has been stored (null), and also when nothing has changed.
        if (notificationPermissionStore.notificationsAgreement != null &&
            notificationPermissionStore.notificationsAgreement != areEnabled
        ) {
            notificationPermissionStore.applyNotificationsEnabled(areEnabled = areEnabled)
            notificationPermissionService.updateNotificationsAgreement()
        }
    }
}
