package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

/**
 * The primary constructor is public, so its five values can be set independently.
 */
internal data class RecommendationDialogEvent(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : CategorizedEvent, ParamsEvent {

    /**
     * The same sku goes to Ixlera as "sku" and to Firebase as "item_id", and it stays null in
     * both.
     */
    constructor(sku: String?) : this(
        ixleraAction = "esizeme.recommendationDialog",
        ixleraLabel = "EsizeMeRecommendationDialogOpen",
        ixleraParams = mapOf("sku" to sku),
        firebaseName = "esizeme_recommendation_dialog",
        firebaseParams = listOf("item_id" to sku),
    )
}
