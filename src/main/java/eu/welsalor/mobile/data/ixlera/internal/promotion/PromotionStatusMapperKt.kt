package eu.welsalor.mobile.data.ixlera.internal.promotion

import com.ixlera.sdk.promotions.model.promotion.PromotionStatus
import eu.welsalor.mobile.domain.model.ixlera.PromotionStatus2

fun PromotionStatus2.toPromotionStatus(): PromotionStatus {
    // The when must cover every domain status, so a new status will not compile until it is mapped
    // here.
    return when (this) {
        PromotionStatus2.Assigned -> PromotionStatus.ASSIGNED
        PromotionStatus2.Active -> PromotionStatus.ACTIVE
        PromotionStatus2.Redeemed -> PromotionStatus.REDEEMED
        PromotionStatus2.Unknown -> PromotionStatus.UNKNOWN
    }
}
