/*
 * Combines stored in-app preferences, the system notification setting and Ixlera registration
 * state into one NotificationsStatus.
 */
package eu.welsalor.mobile.data.ixlera.common.push

import androidx.core.app.NotificationManagerCompat
import eu.welsalor.mobile.data.ixlera.common.status.IxleraStatusProvider
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPreferences
import eu.welsalor.mobile.domain.data.ixlera.push.PushStateProvider
import eu.welsalor.mobile.domain.model.ixlera.NotificationsStatus

class NotificationStatusProvider(
    private val statusProvider: IxleraStatusProvider,
    private val notificationPermissionStore: NotificationPreferences,
    private val notificationManagerCompat: NotificationManagerCompat
) : PushStateProvider {

    /**
     * Rebuilt on every read, so it always reflects the current settings. The app flag is true when
     * either preference is set, e.g. agreement false with enabled true still gives true.
     */
    override val registration: NotificationsStatus
        get() {
            return NotificationsStatus(
                appNotificationsEnabled =
                notificationPermissionStore.isNotificationsAgreement() ||
                    notificationPermissionStore.isNotificationsEnabled(),
                systemNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled(),
                isRegistered = statusProvider.isRegistered
            )
        }
}
