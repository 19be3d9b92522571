/*
 * Builds a scan-add event with no parameters and hands it to the analytics tracker each time
 * trackBasic is called.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.ScanAddEvent

class BasicEventTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackBasic() {
        analytics.track(ScanAddEvent)
    }
}
