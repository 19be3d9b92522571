/*
 * Sends the fixed UserLogin event value; the call takes no arguments and carries no data.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.UserLogin

class TrackSimpleAction(private val analytics: AnalyticsTracker) {

	fun trackSimpleAction() {
		analytics.track(UserLogin)
	}
}
