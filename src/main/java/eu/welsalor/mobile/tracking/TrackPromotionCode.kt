/*
 * Sends a recommendation-code event carrying the given code unchanged.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.RecommendationCodeEvent

class TrackPromotionCode(private val analytics: AnalyticsTracker) {

	/**
	 * No trimming or validation happens here.
	 */
	fun trackPromotionCode(code: String) {
		analytics.track(RecommendationCodeEvent(code))
	}
}
