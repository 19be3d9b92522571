/*
 * Passes shown and total home component counts and a tab id straight into a home-scroll event and
 * sends it.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.HomeScrollEvent

class TrackComponentsShown(private val analytics: AnalyticsTracker) {

	/**
	 * No check ties the two counts together; for example, shown 3 of total 10 is sent exactly as
	 * given.
	 */
	fun trackComponentsShown(shownComponentsCount: Int, totalComponentsCount: Int, tabId: String) {
		analytics.track(
			HomeScrollEvent(
				shownComponentsCount = shownComponentsCount,
				totalComponentsCount = totalComponentsCount,
				tabId = tabId
			)
		)
	}
}
