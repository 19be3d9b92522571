/*
 * Describes a product-detail view for three sinks at once, deriving each sink's parameters from
 * the same AnalyticsProduct through separate helpers.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.NamedPropertiesEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class LoadProductDetails private constructor(
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
    override val appsFlyerName: String,
    override val appsFlyerParams: Map<String, Any?>,
) : ParamsEvent,
    CategorizedEvent,
    NamedPropertiesEvent {

    /**
     * The firebase items list wraps the single product in a one-element list so the list-based
     * bundle helper can be reused. The ixlera and appsFlyer parameters come from per-product
     * helpers instead.
     */
    constructor(product: AnalyticsProduct) : this(
        firebaseName = "view_item",
        firebaseParams = listOf(
            "items" to listOf(product).toListingBundles(),
        ),
        ixleraAction = "product.view",
        ixleraLabel = "LoadProductDetails",
        ixleraParams = product.buildProductParams(),
        appsFlyerName = "af_content_view",
        appsFlyerParams = product.toAppsFlyerParams(),
    )
}
