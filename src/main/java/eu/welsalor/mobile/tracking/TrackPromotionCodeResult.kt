package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.club.PromotionCodeDetails
import eu.welsalor.mobile.domain.model.club.UserPromotion
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.toPromotionEvent
import eu.welsalor.mobile.tracking.internal.model.Outcome
import eu.welsalor.mobile.tracking.internal.model.VoucherAssign

class TrackPromotionCodeResult(private val analytics: AnalyticsTracker) {

	/**
	 * Reports one code attempt; the promotion fields come from the same mapper as detail tracking,
	 * and isSuccessful becomes an Outcome through Outcome.Factory.
	 */
	fun trackPromotionCodeResult(
		userPromotion: UserPromotion,
		promotionCodeDetails: PromotionCodeDetails,
		isSuccessful: Boolean
	) {
		analytics.track(
			VoucherAssign(
				promotion = userPromotion.toPromotionEvent(
					promotionCodeDetails = promotionCodeDetails
				),
				status = Outcome.Factory.fromBoolean(isSuccessful)
			)
		)
	}
}
