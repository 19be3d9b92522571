/*
 * Translates the SDK promotion type to the domain type. HANDBILL has no domain counterpart and
 * shares Unknown with UNKNOWN, so Unknown cannot be mapped back to a single SDK value.
 */
package eu.welsalor.mobile.data.ixlera.internal.promotion

import com.ixlera.sdk.promotions.model.promotion.PromotionType
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotionType

fun PromotionType.toDomain(): IxleraPromotionType {
    return when (this) {
        PromotionType.GENERAL -> IxleraPromotionType.General
        PromotionType.CUSTOM -> IxleraPromotionType.Custom
        PromotionType.MEMBERS_ONLY -> IxleraPromotionType.MembersOnly
        PromotionType.HANDBILL -> IxleraPromotionType.Unknown
        PromotionType.UNKNOWN -> IxleraPromotionType.Unknown
    }
}
