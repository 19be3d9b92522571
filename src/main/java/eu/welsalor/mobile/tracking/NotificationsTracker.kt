/*
 * Sends an event that carries whether notifications are enabled, as passed by the caller.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.DevPushReceivedEvent

class NotificationsTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackNotifications(areNotificationsEnabled: Boolean) {
        analytics.track(DevPushReceivedEvent(areNotificationsEnabled))
    }
}
