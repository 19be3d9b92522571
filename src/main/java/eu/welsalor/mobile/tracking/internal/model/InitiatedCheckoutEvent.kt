/*
 * Maps a whole cart to a begin-checkout event for AppsFlyer and Firebase. Per-product fields are
 * read from the keys of productsWithQuantity and the counts from its values, while the total value
 * and currency come from the cart itself.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.NamedPropertiesEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Reported to AppsFlyer and Firebase only; this event has no Ixlera payload.
 */
internal data class InitiatedCheckoutEvent private constructor(
    override val appsFlyerName: String,
    override val appsFlyerParams: Map<String, Any>,
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : NamedPropertiesEvent, ParamsEvent {

    /**
     * Each per-product AppsFlyer list is built by iterating the same keys in the same order, so
     * index i in every list describes the same product. Null or blank brands become null entries
     * instead of being dropped, which keeps the lists the same length. af_quantity sums the
     * counts, so {A:2, B:1} gives 3.
     */
    constructor(
        cart: AnalyticsCart,
    ) : this(
        appsFlyerName = "af_initiated_checkout",
        appsFlyerParams = mapOf(
            "af_item_name" to cart.productsWithQuantity.keys.map { it.name },
            "af_item_brand" to cart.productsWithQuantity.keys.map { it.brand.takeUnless { it.isNullOrBlank() } },
            "af_content_id" to cart.productsWithQuantity.keys.map { it.sku },
            "af_param_1" to cart.productsWithQuantity.keys.map { it.ean },
            "af_param_2" to cart.productsWithQuantity.keys.map { it.mainCategory.name },
            "af_content_type" to "product",
            // the price is passed through its text form before being read back as a Double
            "af_price" to cart.itemsValue.toString().toDouble(),
            "af_currency" to cart.currencyCode,
            "af_quantity" to cart.productsWithQuantity.values.sum(),
        ),
        firebaseName = "begin_checkout",
        firebaseParams = listOf(
            "value" to cart.itemsValue,
            "currency" to cart.currencyCode,
            "items" to cart.toCartItemBundles()
        )
    )
}
