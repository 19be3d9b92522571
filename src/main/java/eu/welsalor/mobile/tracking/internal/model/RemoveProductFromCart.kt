/*
 * Describes removing a quantity of one product from the cart for three sinks. All three are built
 * from the same product and removed quantity, so they report the same count.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.NamedPropertiesEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class RemoveProductFromCart private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
    override val appsFlyerName: String,
    override val appsFlyerParams: Map<String, Any?>,
) : ParamsEvent, CategorizedEvent, NamedPropertiesEvent {

    /**
     * Every sink uses removedQuantity rather than any cart quantity, so removing 2 reports
     * quantity 2 everywhere.
     */
    constructor(
        product: AnalyticsProduct,
        isEsizeMeFitActive: Boolean,
        removedQuantity: Int,
    ) : this(
        firebaseName = "remove_from_cart",
        firebaseParams = listOf(
            "items" to listOf(product).toItemBundlesWithQuantity(removedQuantity),
        ),
        ixleraAction = "product.removeFromCart",
        ixleraLabel = "RemoveFromCart",
        ixleraParams = mapOf(
            "EAN" to product.ean,
            "\$SKU" to product.sku,
            "name" to product.name,
            "offline" to false,
            "url" to product.link,
            "producer" to product.brand,
            "quantity" to removedQuantity,
            "discountedUnitPrice" to (product.promotionPrice ?: 0f),
            "finalUnitPrice" to product.finalPrice,
            "regularUnitPrice" to product.regularPrice,
            "currency" to product.currencyCode,
            "esizeme" to isEsizeMeFitActive,
        ),
        appsFlyerName = "af_remove_from_cart",
        appsFlyerParams = mapOf(
            "af_item_name" to product.name,
            "af_item_brand" to product.brand?.takeUnless { it.isBlank() },
            "af_content_id" to product.sku,
            "af_param_1" to product.ean,
            "af_param_2" to product.mainCategory.name,
            "af_content_type" to "product",
            "af_price" to product.finalPrice,
            "af_currency" to product.currencyCode,
            "af_quantity" to removedQuantity,
        ),
    )
}
