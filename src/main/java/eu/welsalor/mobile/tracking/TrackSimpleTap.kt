/*
 * Sends the fixed VisualSearchOpenEvent value each time it is called, with no data.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.VisualSearchOpenEvent

class TrackSimpleTap(private val analytics: AnalyticsTracker) {

	fun trackSimpleTap() {
		analytics.track(VisualSearchOpenEvent)
	}
}
