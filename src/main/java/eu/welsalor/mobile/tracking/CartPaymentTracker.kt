/*
 * Sends an AddPaymentInfoEvent when a payment method is chosen, pairing the given payment name
 * with the cart as converted by the injected CartEventMapper.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.CartEventMapper
import eu.welsalor.mobile.tracking.internal.model.AddPaymentInfoEvent

class CartPaymentTracker(
    private val analytics: AnalyticsTracker,
    private val cartMapper: CartEventMapper,
) {
    fun trackPaymentSelected(
        cart: Cart,
        paymentName: String,
    ) {
        // The cart is mapped at call time, so the event captures the cart exactly as passed in.
        analytics.track(
            AddPaymentInfoEvent(
                paymentType = paymentName,
                cart = cartMapper.toCartEvent(cart),
            ),
        )
    }
}
