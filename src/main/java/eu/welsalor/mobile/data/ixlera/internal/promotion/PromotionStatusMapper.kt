/*
 * Translates the SDK promotion status to the domain status one to one. The when is an exhaustive
 * expression over the four enum values, so any new SDK value stops compilation until it is mapped.
 */
package eu.welsalor.mobile.data.ixlera.internal.promotion

import com.ixlera.sdk.promotions.model.promotion.PromotionStatus
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotionStatus

fun PromotionStatus.toDomain(): IxleraPromotionStatus {
    return when (this) {
        PromotionStatus.ASSIGNED -> IxleraPromotionStatus.Assigned
        PromotionStatus.ACTIVE -> IxleraPromotionStatus.Active
        PromotionStatus.REDEEMED -> IxleraPromotionStatus.Redeemed
        PromotionStatus.UNKNOWN -> IxleraPromotionStatus.Unknown
    }
}
