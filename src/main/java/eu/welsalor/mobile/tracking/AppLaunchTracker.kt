/*
 * Sends a VisualSearchOpenedEvent through the analytics tracker each time trackLaunch is called,
 * with no payload and no state of its own.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.VisualSearchOpenedEvent

class AppLaunchTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackLaunch() {
        analytics.track(VisualSearchOpenedEvent)
    }
}
