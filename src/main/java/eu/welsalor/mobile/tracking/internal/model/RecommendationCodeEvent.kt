package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

/**
 * Event for entering a referral code.
 */
data class RecommendationCodeEvent private constructor(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>
) : CategorizedEvent {

    /**
     * Ixlera is the only channel for this event; the entered code is sent unchanged under
     * "code".
     */
    constructor(
        code: String
    ) : this(
        ixleraAction = "referral.code",
        ixleraLabel = "Referral code",
        ixleraParams = mapOf(
            "code" to code,
        )
    )
}
