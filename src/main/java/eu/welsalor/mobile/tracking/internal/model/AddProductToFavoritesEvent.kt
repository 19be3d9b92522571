/*
 * Builds the add-to-favorites event for Ixlera, Firebase and AppsFlyer from a product and a
 * context string. The primary constructor is private, so every instance is built by the public
 * constructor, which maps the product fields to each channel's names and keys.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.NamedPropertiesEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class AddProductToFavoritesEvent private constructor(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
    override val appsFlyerName: String,
    override val appsFlyerParams: Map<String, Any?>,
) : ParamsEvent, CategorizedEvent, NamedPropertiesEvent {
    /**
     * Ixlera gets the price as text via finalPrice.toString(), not as a number as in the cart
     * event. The sku is sent twice, under "$SKU" and "productId". Firebase items come from
     * toItemBundles rather than the quantity variant, and AppsFlyer params are built without a
     * quantity argument.
     */
    constructor(
        product: AnalyticsProduct,
        context: String
    ) : this(
        ixleraAction = "product.addToFavorite",
        ixleraLabel = "AddProductToFavorites",
        ixleraParams = mapOf(
            "productName" to product.name,
            "price" to product.finalPrice.toString(),
            "currency" to product.currencyCode,
            "EAN" to product.ean,
            "\$SKU" to product.sku,
            "productId" to product.sku,
            "productIdEnp" to product.productId,
            "productParentId" to product.parentProductId,
            "context" to context
        ),
        firebaseName = "add_to_wishlist",
        firebaseParams = listOf(
            "items" to listOf(product).toItemBundles(),
            "event_context" to context
        ),
        appsFlyerName = "af_add_to_wishlist",
        appsFlyerParams = product.toAppsFlyerParams()
    )
}
