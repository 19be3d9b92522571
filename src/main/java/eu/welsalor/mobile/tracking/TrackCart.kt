/*
 * Maps a cart through the cart event mapper and sends the result wrapped as an initiated-checkout
 * event.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.CartEventMapper
import eu.welsalor.mobile.tracking.internal.model.InitiatedCheckoutEvent

class TrackCart(
	private val analytics: AnalyticsTracker,
	private val analyticsCartMapper: CartEventMapper
) {

	/**
	 * Same mapper call as TrackCartSummary, so both events carry cart data shaped the same way.
	 */
	fun trackCart(cart: Cart) {
		analytics.track(InitiatedCheckoutEvent(cart = analyticsCartMapper.toCartEvent(cart = cart)))
	}
}
