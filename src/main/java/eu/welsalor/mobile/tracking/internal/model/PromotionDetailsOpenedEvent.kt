/*
 * Turns a promotion into an event for Ixlera only, with a fixed action and label and a map of
 * string values.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

/**
 * Event for promotion openings.
 */
internal data class PromotionDetailsOpenedEvent(private val promotion: AnalyticsPromotion) : CategorizedEvent {
    private val action: String = "promotion.view"
    private val label: String = "Promotion view"
    /**
     * The map is built once, when the event is constructed. expiresAt goes through a safe call
     * before toString, so a missing expiry is sent as null and not as the text "null".
     */
    private val params: Map<String, String?> = mapOf(
        "promotionName" to promotion.promotionName,
        "promotionUuid" to promotion.promotionUuid,
        "expiration" to promotion.expiresAt?.toString(),
        "poolUuid" to promotion.poolId,
        "code" to promotion.code,
        "promotionname1" to promotion.parentPromotion
    )

    override val ixleraAction: String
        get() = action

    override val ixleraLabel: String
        get() = label

    override val ixleraParams: Map<String, String?>
        get() = params
}
