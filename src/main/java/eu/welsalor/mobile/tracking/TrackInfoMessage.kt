/*
 * Sends a push-open event built from a message's title and description.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.MobilePushOpen

class TrackInfoMessage(private val analytics: AnalyticsTracker) {

	/**
	 * The title becomes the event header and the description its text, so argument order matters.
	 */
	fun trackInfoMessage(title: String, description: String) {
		analytics.track(
			MobilePushOpen(
				text = description,
				header = title
			)
		)
	}
}
