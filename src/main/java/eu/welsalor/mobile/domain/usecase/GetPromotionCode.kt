/*
 * Turns an available promotion pool into a downloaded code. It first tries to claim a code from
 * the club promotions repository. If that claim fails, it reads the pool from the promotion
 * repository instead. If both fail, it returns the shared None instance.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.club.ClubPromotionsRepository
import eu.welsalor.mobile.domain.data.ixlera.promotion.PromotionRepository
import eu.welsalor.mobile.domain.model.club.PromotionCodeDetails
import eu.welsalor.mobile.utils.result.getOrThrow

class GetPromotionCode(
    private val promotionService: PromotionRepository,
    private val promotionsRepository: ClubPromotionsRepository,
) {

    suspend operator fun invoke(details: PromotionCodeDetails.Available): PromotionCodeDetails {
        val tryClaim = promotionsRepository.claimPoolPromotion(details.poolUuid)
        if (tryClaim.isSuccess) {
            return PromotionCodeDetails.Downloaded(
                details.poolUuid,
                details.codeType,
                tryClaim.getOrThrow(),
            )
        }

        val fallback = promotionService.getPromotionPool(details.poolUuid)
        // A failed fallback read ends here, so the getOrThrow below runs only on a successful
        // read. The earlier claim failure is dropped rather than reported.
        fallback.exceptionOrNull()?.let { return PromotionCodeDetails.None.instance }
        return PromotionCodeDetails.Downloaded(
            details.poolUuid,
            details.codeType,
            fallback.getOrThrow()!!.code,
        )
    }
}
