/*
 * Applies a notifications on/off decision in the background. It clears the agreement flag, saves
 * and applies the enabled value, and passes that value on as Ixlera consent. It then tracks the
 * resulting status.
 */
package eu.welsalor.mobile.domain.usecase.permissions

import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPreferences
import eu.welsalor.mobile.domain.data.ixlera.IxleraConsentStore
import eu.welsalor.mobile.domain.usecase.ixlera.GetNotificationsStatus
import eu.welsalor.mobile.tracking.PermissionTrigger
import eu.welsalor.mobile.tracking.TrackNotificationsStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetNotificationEnabled(
    private val notificationPermissionStore: NotificationPreferences,
    private val onPushNotificationsPermissionChanged: IxleraConsentStore,
    private val getNotificationsStatus: GetNotificationsStatus,
    private val trackRegisterForPush: TrackNotificationsStatus,
    private val coroutineScope: CoroutineScope,
) {

    operator fun invoke(enabled: Boolean) {
        // Fire-and-forget: invoke does not wait for these steps, which run in this order within
        // the one coroutine.
        coroutineScope.launch {
            notificationPermissionStore.setNotificationsAgreement(false)

            notificationPermissionStore.saveNotificationsEnabled(enabled)

            notificationPermissionStore.applyNotificationsEnabled(enabled)

            onPushNotificationsPermissionChanged.setConsent(enabled)

            // The status is read from GetNotificationsStatus after the updates above, and the
            // trigger is always FirstPushPermissionRequest.
            trackRegisterForPush.trackNotificationsStatus(
                notificationsStatus = getNotificationsStatus.status,
                context = PermissionTrigger.FirstPushPermissionRequest,
            )
        }
    }
}
