package eu.welsalor.mobile.data.club

import eu.welsalor.mobile.domain.model.ixlera.PromotionStatus
import eu.welsalor.mobile.domain.model.ixlera.PromotionType

object ClubPromotionDefaults {
    /**
     * Only these statuses and types are requested from the promotion service.
     */
    val statuses = listOf(PromotionStatus.Assigned, PromotionStatus.Active)
    val promotionTypes = listOf(PromotionType.General, PromotionType.MembersOnly, PromotionType.Custom)
}
