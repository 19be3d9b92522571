package eu.welsalor.mobile.data.ixlera.internal.promotion

import com.ixlera.sdk.promotions.model.promotion.PromotionStatus
import eu.welsalor.mobile.domain.model.ixlera.PromotionStatus2

/**
 * This when is exhaustive, so a new PromotionStatus constant stops compiling until it is mapped.
 */
fun PromotionStatus.toDomain(): PromotionStatus2 {
    return when (this) {
        PromotionStatus.ASSIGNED -> PromotionStatus2.Assigned
        PromotionStatus.ACTIVE -> PromotionStatus2.Active
        PromotionStatus.REDEEMED -> PromotionStatus2.Redeemed
        PromotionStatus.UNKNOWN -> PromotionStatus2.Unknown
    }
}
