package eu.welsalor.mobile.data.ixlera.internal.promotion

import com.ixlera.sdk.promotions.model.promotion.PromotionType
import eu.welsalor.mobile.domain.model.ixlera.PromotionType2

fun PromotionType.toDomain(): PromotionType2 {
    return when (this) {
        PromotionType.GENERAL -> PromotionType2.General
        PromotionType.CUSTOM -> PromotionType2.Custom
        PromotionType.MEMBERS_ONLY -> PromotionType2.MembersOnly
        // HANDBILL has no domain counterpart here, so it maps to Unknown, the same as UNKNOWN.
        PromotionType.HANDBILL -> PromotionType2.Unknown
        PromotionType.UNKNOWN -> PromotionType2.Unknown
    }
}
