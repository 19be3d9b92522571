/*
 * Builds one add-to-cart event that carries a separate payload for each analytics channel: an
 * Ixlera action, label and parameter map, a Firebase name with ordered parameter pairs, and an
 * AppsFlyer name with its parameters. The primary constructor is private, so the public
 * constructor is the only way to create one, and it fills every field from a product, a fit flag
 * and a context string.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.NamedPropertiesEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class AddProductToCartEvent private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
    override val appsFlyerName: String,
    override val appsFlyerParams: Map<String, Any?>,
) : ParamsEvent, CategorizedEvent, NamedPropertiesEvent {
    /**
     * Quantity is fixed at 1 in both the Ixlera map and the AppsFlyer params. A null
     * promotionPrice is sent as 0f, so a product with no promotion reports discountedUnitPrice 0.0
     * instead of null. The context string is sent as "context" to Ixlera and as "event_context" to
     * Firebase.
     */
    constructor(
        product: AnalyticsProduct,
        isEsizeMeFitActive: Boolean,
        context: String
    ) : this(
        ixleraAction = "product.addToCart",
        ixleraLabel = "AddToCart",
        firebaseName = "add_to_cart",
        ixleraParams = mapOf(
            "EAN" to product.ean,
            "\$SKU" to product.sku,
            "name" to product.name,
            "offline" to false,
            "url" to product.link,
            "producer" to product.brand,
            "quantity" to 1,
            "discountedUnitPrice" to (product.promotionPrice ?: 0f),
            "finalUnitPrice" to product.finalPrice,
            "regularUnitPrice" to product.regularPrice,
            "currency" to product.currencyCode,
            "esizeme" to isEsizeMeFitActive,
            "context" to context
        ),
        firebaseParams = listOf(
            "items" to listOf(product).toItemBundlesWithQuantity(),
            "event_context" to context
        ),
        appsFlyerName = "af_add_to_cart",
        appsFlyerParams = product.toAppsFlyerParams(1)
    )
}
