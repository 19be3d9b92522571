package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Event sent when a notification about a product size's availability is requested.
 */
internal data class SizeNotifyEvent private constructor(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent, CategorizedEvent {

    /**
     * Ixlera "productId" takes the parent sku, while the given productId goes under
     * "productIdEnp". The Firebase label joins sku and size with a hyphen, e.g. sku "123" and size
     * "38" give "123-38".
     */
    constructor(
        productId: Int,
        parentProduct: AnalyticsProduct,
        status: String,
    ) : this(
        ixleraAction = "size.notify",
        ixleraLabel = "SizeNotify",
        ixleraParams = mapOf<String, Any?>(
            "productName" to parentProduct.name,
            "brandName" to parentProduct.brand,
            "productId" to parentProduct.sku,
            "productIdEnp" to productId,
            "EAN" to parentProduct.ean,
            "\$SKU" to parentProduct.sku,
            "status" to status,
        ),
        firebaseName = "product_availability_request",
        firebaseParams = listOf<Pair<String, Any?>>(
            "event_label" to "${parentProduct.sku}-${parentProduct.size}",
            "status" to status,
        ),
    )

    /**
     * Replaces the generated data class toString with the label SizeNotify, listing the same five
     * properties.
     */
    override fun toString(): String =
        "SizeNotify(ixleraAction=$ixleraAction, ixleraLabel=$ixleraLabel, " +
                "ixleraParams=$ixleraParams, firebaseName=$firebaseName, " +
                "firebaseParams=$firebaseParams)"
}
