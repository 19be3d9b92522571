package eu.welsalor.mobile.tracking.internal.model

import org.threeten.bp.LocalDateTime

/**
 * Holds information about a promotion.
 *
 * @property promotionName human readable name of promotion
 * @property promotionUuid system id of promotion
 * @property expiresAt expiration date of the promotion
 * @property poolId pool id of the promotion
 * @property code promo code
 * @property parentPromotion parent promotion
 */
internal data class AnalyticsPromotion(
    val promotionName: String,
    val promotionUuid: String,
    val expiresAt: LocalDateTime?,
    val poolId: String?,
    val code: String?,
    val parentPromotion: String?,
)
