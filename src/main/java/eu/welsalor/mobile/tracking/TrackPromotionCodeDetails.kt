package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.club.PromotionCodeDetails
import eu.welsalor.mobile.domain.model.club.UserPromotion
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.toPromotionEvent
import eu.welsalor.mobile.tracking.internal.model.PromotionDetailsOpenedEvent

class TrackPromotionCodeDetails(private val analytics: AnalyticsTracker) {

	/**
	 * promotionCodeDetails may be null; it goes to toPromotionEvent as is, so
	 * that mapper decides how a missing detail is reported.
	 */
	fun trackPromotionCodeDownloaded(userPromotion: UserPromotion, promotionCodeDetails: PromotionCodeDetails.Downloaded?) {
		analytics.track(
			PromotionDetailsOpenedEvent(
				promotion = userPromotion.toPromotionEvent(
					promotionCodeDetails = promotionCodeDetails
				)
			)
		)
	}
}
