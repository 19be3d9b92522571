package eu.welsalor.mobile.data.ixlera.internal.promotion

import com.ixlera.sdk.promotions.model.promotion.PromotionType
import eu.welsalor.mobile.domain.model.ixlera.PromotionType2

fun PromotionType2.toPromotionType(): PromotionType {
    // The when must cover every domain type, so a new type will not compile until it is mapped
    // here.
    return when (this) {
        PromotionType2.General -> PromotionType.GENERAL
        PromotionType2.Custom -> PromotionType.CUSTOM
        PromotionType2.MembersOnly -> PromotionType.MEMBERS_ONLY
        PromotionType2.Unknown -> PromotionType.UNKNOWN
    }
}
