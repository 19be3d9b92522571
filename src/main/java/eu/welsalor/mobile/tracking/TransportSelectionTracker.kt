/*
 * Sends an AddShippingInfo event when a transport option is chosen. The transport name becomes the
 * shipping tier, and the cart is included as mapped by CartEventMapper.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.mapper.CartEventMapper
import eu.welsalor.mobile.tracking.internal.model.AddShippingInfo

class TransportSelectionTracker(
    private val analytics: AnalyticsTracker,
    private val cartMapper: CartEventMapper,
) {
    fun trackTransportSelected(
        cart: Cart,
        transportName: String,
    ) {
        // The cart is mapped at call time, so the event reflects the cart exactly as it was passed
        // in.
        analytics.track(
            AddShippingInfo(
                shippingTier = transportName,
                cart = cartMapper.toCartEvent(cart),
            ),
        )
    }
}
