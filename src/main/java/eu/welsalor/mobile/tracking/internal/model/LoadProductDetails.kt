package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.NamedPropertiesEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * One product view feeds three interfaces: view_item through params, product.view through category
 * and properties, and af_content_view through eventName and eventValues.
 */
internal data class LoadProductDetails private constructor(
    private val firebaseName: String,
    private val firebaseParams: List<Pair<String, Any?>>,
    private val ixleraAction: String,
    private val ixleraLabel: String,
    private val ixleraParams: Map<String, Any?>,
    private val appsFlyerName: String,
    private val appsFlyerParams: Map<String, Any?>,
) : ParamsEvent,
    CategorizedEvent,
    NamedPropertiesEvent {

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

    override val name: String
        get() = firebaseName
    override val category: String
        get() = ixleraAction
    override val label: String
        get() = ixleraLabel
    override val eventName: String
        get() = appsFlyerName

    override val params: List<Pair<String, Any?>>
        get() = firebaseParams
    override val properties: Map<String, Any?>
        get() = ixleraParams
    override val eventValues: Map<String, Any?>
        get() = appsFlyerParams
}
