/*
 * Sends the fixed UserRegister event value, with no arguments or per-call data.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.UserRegister

class TrackSimpleScreen(private val analytics: AnalyticsTracker) {

	fun trackSimpleScreen() {
		analytics.track(UserRegister)
	}
}
