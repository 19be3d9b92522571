/*
 * Converts a domain promotion type to the SDK type, one to one, for building promotion queries.
 */
package eu.welsalor.mobile.data.ixlera.internal.promotion

import com.ixlera.sdk.promotions.model.promotion.PromotionType
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotionType

fun IxleraPromotionType.toPromotionType(): PromotionType {
    // The when has no else branch, so a new domain type must be mapped here before this compiles.
    return when (this) {
        IxleraPromotionType.General -> PromotionType.GENERAL
        IxleraPromotionType.Custom -> PromotionType.CUSTOM
        IxleraPromotionType.MembersOnly -> PromotionType.MEMBERS_ONLY
        IxleraPromotionType.Unknown -> PromotionType.UNKNOWN
    }
}
