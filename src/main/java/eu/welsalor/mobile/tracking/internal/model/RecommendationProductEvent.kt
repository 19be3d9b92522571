package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Serves both interfaces: category, label and attributes come from the Ixlera fields, and
 * eventName and params come from the Firebase fields.
 */
internal data class RecommendationProductEvent(
    private val ixleraAction: String,
    private val ixleraLabel: String,
    private val ixleraParams: Map<String, Any?>,
    private val firebaseName: String,
    private val firebaseParams: List<Pair<String, Any?>>,
) : CategorizedEvent, ParamsEvent {

    /**
     * The same skuOrEan is sent as "sku" and as "item_id". A null value keeps both keys, each with
     * a null value.
     */
    constructor(skuOrEan: String?) : this(
        ixleraAction = "esizeme.recommendationProduct",
        ixleraLabel = "EsizeMeRecommendationProductOpen",
        ixleraParams = mapOf("sku" to skuOrEan),
        firebaseName = "esizeme_recommendation_product",
        firebaseParams = listOf("item_id" to skuOrEan)
    )

    override val category: String
        get() = ixleraAction

    override val params: List<Pair<String, Any?>>
        get() = firebaseParams

    override val eventName: String
        get() = firebaseName

    override val attributes: Map<String, Any?>
        get() = ixleraParams

    override val label: String
        get() = ixleraLabel

    override fun toString(): String =
        "RecommendationProduct(ixleraAction=$ixleraAction, ixleraLabel=$ixleraLabel, " +
            "ixleraParams=$ixleraParams, firebaseName=$firebaseName, firebaseParams=$firebaseParams)"

}
