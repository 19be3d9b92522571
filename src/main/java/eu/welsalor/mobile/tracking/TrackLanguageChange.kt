/*
 * Sends a selected-region event carrying the given language code as its only argument.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.SelectedRegionEvent

class TrackLanguageChange(private val analytics: AnalyticsTracker) {

	fun trackLanguageChange(langCode: String) {
		analytics.track(SelectedRegionEvent(langCode))
	}
}
