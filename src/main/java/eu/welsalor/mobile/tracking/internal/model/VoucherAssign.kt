/*
 * Describes a voucher assignment for the ixlera sink only, copying promotion identifiers and the
 * outcome's raw value into one parameter map.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent

internal data class VoucherAssign(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
) : CategorizedEvent {

    constructor(
        promotion: AnalyticsPromotion,
        status: Outcome,
    ) : this(
        ixleraAction = "voucher.assign",
        ixleraLabel = "Voucher assign",
        ixleraParams = mapOf(
            "promotionName" to promotion.promotionName,
            "promotionUuid" to promotion.promotionUuid,
            "expiration" to promotion.expiresAt?.toString(),
            "poolUuid" to promotion.poolId,
            "code" to promotion.code,
            "status" to status.rawValue,
        ),
    )
}
