package eu.welsalor.mobile.data.club

import eu.welsalor.mobile.domain.model.ixlera.PromotionStatus2
import eu.welsalor.mobile.domain.model.ixlera.PromotionType2

object ClubPromotionDefaults {
    /**
     * Only these statuses and types are requested from the promotion service.
     */
    val statuses = listOf(PromotionStatus2.Assigned, PromotionStatus2.Active)
    val promotionTypes = listOf(PromotionType2.General, PromotionType2.MembersOnly, PromotionType2.Custom)
}
