/*
 * Builds the Ixlera categorized event for removing a product from favorites. It has a fixed action
 * and label and a param map of product details plus the caller's context string.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

internal data class RemoveProductFromFavorites private constructor(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
) : CategorizedEvent {

    /**
     * The price is sent as text through toString. The SKU appears twice, under productId and under
     * the literal key "$SKU", whose dollar sign is escaped in the source.
     */
    constructor(
        product: AnalyticsProduct,
        context: String,
    ) : this(
        EVENT_CATEGORY,
        EVENT_NAME,
        mapOf(
            "productName" to product.name,
            "productId" to product.sku,
            "productIdEnp" to product.productId,
            "productParentId" to product.parentProductId,
            "price" to product.finalPrice.toString(),
            "currency" to product.currencyCode,
            "EAN" to product.ean,
            "\$SKU" to product.sku,
            "context" to context,
        )
    )

    private companion object {
        const val EVENT_CATEGORY = "product.removeFromFavorite"
        const val EVENT_NAME = "RemoveProductFromFavorites"
    }
}
