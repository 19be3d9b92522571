/*
 * Emits a ScreenViewNotGeneratedEvent that carries the supplied screen view id verbatim each time
 * trackScreenViewId is called.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.ScreenViewNotGeneratedEvent

class ScreenViewIdTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackScreenViewId(screenViewId: String) {
        analytics.track(ScreenViewNotGeneratedEvent(screenViewId))
    }
}
