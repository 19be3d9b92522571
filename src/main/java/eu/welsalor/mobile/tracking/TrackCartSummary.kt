/*
 * Maps a cart through the cart event mapper and sends the result as a view-cart event.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.CartEventMapper
import eu.welsalor.mobile.tracking.internal.model.ViewCartEvent

class TrackCartSummary(
	private val analytics: AnalyticsTracker,
	private val analyticsCartMapper: CartEventMapper
) {

	/**
	 * Only the wrapping event type differs from TrackCart; the cart payload comes from the same
	 * toCartEvent call.
	 */
	fun trackCartSummary(cart: Cart) {
		analytics.track(ViewCartEvent(cart = analyticsCartMapper.toCartEvent(cart = cart)))
	}
}
