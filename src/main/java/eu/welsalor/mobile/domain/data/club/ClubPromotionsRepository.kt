/*
 * Claims a pool promotion by uuid, yielding a String, and fetches promotions either one at a time
 * or as a full list.
 */
package eu.welsalor.mobile.domain.data.club

import eu.welsalor.mobile.domain.model.club.UserPromotion
import eu.welsalor.mobile.utils.result.Result

interface ClubPromotionsRepository {

    suspend fun claimPoolPromotion(poolUuid: String): Result<String>

    suspend fun fetchPromotion(uuid: String): Result<UserPromotion>

    suspend fun fetchUserPromotions(): Result<List<UserPromotion>>
}
