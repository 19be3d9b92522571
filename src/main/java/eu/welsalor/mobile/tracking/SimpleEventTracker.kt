/*
 * Sends the fixed scan-remove event to the analytics tracker on each call.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.ScanRemove

class SimpleEventTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackSimple() {
        analytics.track(ScanRemove)
    }

    /**
     * Lets an instance be called like a function, doing the same as trackSimple.
     */
    operator fun invoke() = trackSimple()
}
