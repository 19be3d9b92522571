package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class FeedbackAddEvent private constructor(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : CategorizedEvent, ParamsEvent {

    /**
     * The same itemId goes to Ixlera as "offer_id" and to Firebase as "item_id", and it may be
     * null in both. The orderId is sent only to Ixlera.
     */
    constructor(orderId: String, itemId: String?, feedback: AnalyticsEsizeMeFeedback) : this(
        ixleraAction = "esizeme.feedbackAdd",
        ixleraLabel = "EsizeMeFeedbackAdd",
        ixleraParams = mapOf(
            "order_id" to orderId,
            "offer_id" to itemId,
            "feedback_id" to feedback.id,
            "feedback_type" to feedback.type,
        ),
        firebaseName = "esizeme_feedback_add",
        firebaseParams = listOf(
            "item_id" to itemId,
            "feedback_id" to feedback.id,
            "feedback_type" to feedback.type,
        ),
    )
}
