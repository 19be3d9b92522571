/*
 * Updates the user's notification agreement by first registering for push, then saving the choice
 * only if registration succeeded, and finally tracking the current registration status. A null
 * agreement is tracked under the SystemSettings trigger. A given agreement is tracked under
 * AppSettings only while the app's system notifications are enabled. The registration result is
 * returned unchanged, whatever tracking does.
 */
package eu.welsalor.mobile.data.ixlera.internal.push

import androidx.core.app.NotificationManagerCompat
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationPreferences
import eu.welsalor.mobile.domain.data.inapppermissions.NotificationsAgreementUpdater
import eu.welsalor.mobile.domain.data.ixlera.push.PushStateProvider
import eu.welsalor.mobile.tracking.PermissionTrigger
import eu.welsalor.mobile.tracking.TrackNotificationsStatus
import eu.welsalor.mobile.utils.result.Result

internal class NotificationPermissionServiceImpl(
    private val notificationStatusRepository: PushStateProvider,
    private val trackRegisterForPush: TrackNotificationsStatus,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val notificationPermissionStore: NotificationPreferences,
    private val notificationTokenRegistrar: NotificationTokenRegistrarImpl,
) : NotificationsAgreementUpdater {

    override suspend fun updateNotificationsAgreement(userAgreement: Boolean?): Result<Unit> {
        // Registration comes first so that the stored preference is written only after the backend
        // accepted the new state.
        val result = notificationTokenRegistrar.register(didUserAgree = userAgreement)

        if (result.isSuccess) {
            // A null agreement never overwrites the stored preference, even when registration
            // succeeds.
            userAgreement?.let {
                notificationPermissionStore.saveNotificationsEnabled(areEnabled = it)
            }
        }

        if (userAgreement == null) {
            trackRegisterForPush.trackNotificationsStatus(
                notificationsStatus = notificationStatusRepository.registration,
                context = PermissionTrigger.SystemSettings
            )
        } else {
            // The user can agree in the app while system-level notifications stay off; in that
            // case nothing is tracked.
            val areAppNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
            if (areAppNotificationsEnabled) {
                trackRegisterForPush.trackNotificationsStatus(
                    notificationsStatus = notificationStatusRepository.registration,
                    context = PermissionTrigger.AppSettings
                )
            }
        }

        return result
    }
}
