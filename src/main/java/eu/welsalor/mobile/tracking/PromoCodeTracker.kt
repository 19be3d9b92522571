/*
 * Records a promo code being applied, with its code and whether it was accepted.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.AddCouponEvent
import eu.welsalor.mobile.tracking.internal.model.Outcome

class PromoCodeTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackPromoCode(promoCode: String, isSuccess: Boolean) {
        // Outcome.fromBoolean turns the success flag into the event's status value.
        analytics.track(
            AddCouponEvent(
                couponCode = promoCode,
                status = Outcome.fromBoolean(isSuccess),
            ),
        )
    }
}
