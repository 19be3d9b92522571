/*
 * Tracks the MobilePushReceived event, with no arguments and no state, whenever trackFeature is
 * called.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.MobilePushReceived

class FeatureTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackFeature() {
        analytics.track(MobilePushReceived)
    }
}
