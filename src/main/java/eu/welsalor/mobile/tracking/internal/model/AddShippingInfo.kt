/*
 * Builds the add_shipping_info analytics event from a shipping tier and a cart. The event name and
 * an ordered list of four key-value parameters are fixed when the object is constructed.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class AddShippingInfo private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent {

    constructor(
        shippingTier: String,
        cart: AnalyticsCart,
    ) : this(
        firebaseName = "add_shipping_info",
        firebaseParams = listOf(
            "shipping_tier" to shippingTier,
            "value" to cart.totalValue,
            "currency" to cart.currencyCode,
            "items" to cart.toCartItemBundles(),
        ),
    )
}
