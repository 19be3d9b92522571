/*
 * Sends the fixed TestActivated event value, which carries no per-call data.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.TestActivated

class TrackSimpleEvent(private val analytics: AnalyticsTracker) {

	fun trackSimpleEvent() {
		analytics.track(TestActivated)
	}
}
