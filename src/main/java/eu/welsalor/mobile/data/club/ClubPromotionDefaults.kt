/*
 * Holds the status and type filters that ClubCardPromotionsRepositoryImpl sends with each
 * promotions listing request.
 */
package eu.welsalor.mobile.data.club

import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotionStatus
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotionType

object ClubPromotionDefaults {
    val statuses = listOf(IxleraPromotionStatus.Assigned, IxleraPromotionStatus.Active)
    /**
     * MembersOnly promotions are always fetched and are removed later only for logged-out users.
     */
    val promotionTypes = listOf(IxleraPromotionType.General, IxleraPromotionType.MembersOnly, IxleraPromotionType.Custom)
}
