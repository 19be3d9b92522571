/*
 * Fetches the user's club promotions and, on success, reports their count to the badge sink; the
 * repository result is returned unchanged either way.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.club.ClubPromotionsRepository
import eu.welsalor.mobile.domain.data.clubandprofile.ClubAndProfileCountSink
import eu.welsalor.mobile.domain.model.club.UserPromotion
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.getOrThrow

public class GetClubCardPromotions(
    private val clubCardPromotionsRepository: ClubPromotionsRepository,
    private val promotionsCountStateUpdater: ClubAndProfileCountSink,
) {
    public suspend operator fun invoke(): Result<List<UserPromotion>> {
        val result = clubCardPromotionsRepository.fetchUserPromotions()

        // On failure the badge count is not reset, so the sink keeps whatever value it held
        // before.
        if (result.isSuccess) {
            promotionsCountStateUpdater.setBadgeCount(result.getOrThrow().size)
        }

        return result
    }
}
