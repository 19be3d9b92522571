/*
 * Converts a domain promotion status to the SDK status, one to one, for building promotion
 * queries.
 */
package eu.welsalor.mobile.data.ixlera.internal.promotion

import com.ixlera.sdk.promotions.model.promotion.PromotionStatus
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotionStatus

fun IxleraPromotionStatus.toPromotionStatus(): PromotionStatus {
    // The when has no else branch, so a new domain status stops compilation until it is mapped
    // here.
    return when (this) {
        IxleraPromotionStatus.Assigned -> PromotionStatus.ASSIGNED
        IxleraPromotionStatus.Active -> PromotionStatus.ACTIVE
        IxleraPromotionStatus.Redeemed -> PromotionStatus.REDEEMED
        IxleraPromotionStatus.Unknown -> PromotionStatus.UNKNOWN
    }
}
