/*
 * Turns a notifications status and the trigger that asked for permission into one
 * push-registration event and sends it.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.ixlera.NotificationsStatus
import eu.welsalor.mobile.domain.model.ixlera.notificationsEnabled
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.ClientRegisterForPushEvent

class TrackNotificationsStatus(
	private val analytics: AnalyticsTracker
) {

	/**
	 * Each status flag maps to one event field, and the trigger is sent as its raw value rather
	 * than as the enum itself.
	 */
	fun trackNotificationsStatus(
		notificationsStatus: NotificationsStatus,
		context: PermissionTrigger
	) {
		// Unlike the other three flags, read straight from fields, this one is derived through
		// notificationsEnabled.
		val componentNotificationsStatus = notificationsStatus.notificationsEnabled

		// All five values come from this one call, so the event reflects the status object as
		// passed, with no further lookup.
		analytics.track(
			event = ClientRegisterForPushEvent(
				wasRegistrationSuccessful = notificationsStatus.isRegistered,
				isPushActive = componentNotificationsStatus,
				areSystemNotificationsEnabled = notificationsStatus.systemNotificationsEnabled,
				areAppNotificationsEnabled = notificationsStatus.appNotificationsEnabled,
				eventContext = context.rawValue
			)
		)
	}
}
