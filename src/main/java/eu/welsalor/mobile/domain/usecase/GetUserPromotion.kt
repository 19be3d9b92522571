/*
 * Looks up a club promotion by UUID by delegating to the promotions repository, which returns its
 * Result as is.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.club.ClubPromotionsRepository
import eu.welsalor.mobile.domain.model.club.UserPromotion
import eu.welsalor.mobile.utils.result.Result

internal class GetUserPromotion(
    private val clubCardPromotionsRepository: ClubPromotionsRepository,
) {

    suspend fun getPromotion(promotionUuid: String): Result<UserPromotion> {
        return clubCardPromotionsRepository.fetchPromotion(promotionUuid)
    }
}
