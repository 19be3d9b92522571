/*
 * Reports the opening of a recommended product. It sends one identifier under two keys: "sku" for
 * Ixlera and "item_id" for Firebase.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * Serves both interfaces: category, label and attributes come from the Ixlera fields, and
 * eventName and params come from the Firebase fields.
 */
internal data class RecommendationProductEvent(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : CategorizedEvent, ParamsEvent {

    /**
     * A null skuOrEan is accepted, and both params then carry null. The Firebase params are a list
     * of pairs, so their order is kept as written.
     */
    constructor(skuOrEan: String?) : this(
        ixleraAction = "esizeme.recommendationProduct",
        ixleraLabel = "EsizeMeRecommendationProductOpen",
        ixleraParams = mapOf("sku" to skuOrEan),
        firebaseName = "esizeme_recommendation_product",
        firebaseParams = listOf("item_id" to skuOrEan)
    )

    /**
     * Prints all five overridden fields under the name RecommendationProduct.
     */
    override fun toString(): String =
        "RecommendationProduct(ixleraAction=$ixleraAction, ixleraLabel=$ixleraLabel, " +
            "ixleraParams=$ixleraParams, firebaseName=$firebaseName, firebaseParams=$firebaseParams)"
}
