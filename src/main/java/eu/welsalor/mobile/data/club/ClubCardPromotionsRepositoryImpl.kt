/*
 * Loads club promotions from PromotionRepository and turns them into UserPromotion values through
 * PromotionMapper. The listing path fetches the first page of up to 1000 promotions with the
 * default statuses and types. It drops members-only promotions when the club card state is logged
 * out, orders them by status, maps them, then orders the mapped list by sortOrder. Looking up one
 * promotion and claiming a pool code both treat a null payload as a parse failure. The listing
 * path returns every failure inside Result and rethrows only cancellation.
 */
package eu.welsalor.mobile.data.club

import eu.welsalor.mobile.backend.apiparseexception.ApiParseException
import eu.welsalor.mobile.data.club.utils.PromotionMapper
import eu.welsalor.mobile.domain.data.club.ClubCardPromotionsRepositoryException
import eu.welsalor.mobile.domain.data.club.ClubCardRepository
import eu.welsalor.mobile.domain.data.club.ClubPromotionsRepository
import eu.welsalor.mobile.domain.data.ixlera.promotion.PromotionRepository
import eu.welsalor.mobile.domain.model.club.LoginState
import eu.welsalor.mobile.domain.model.club.UserPromotion
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotionType
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotion
import eu.welsalor.mobile.utils.result.Result
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException
import eu.welsalor.mobile.utils.result.getOrThrow
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.mapCatching

class ClubCardPromotionsRepositoryImpl constructor(
    private val clubMemberRepository: ClubCardRepository,
    private val promotionService: PromotionRepository,
    private val promotionsMapper: PromotionMapper,
) : ClubPromotionsRepository {

    /**
     * A null promotion raises ApiParseException; any ApiParseException caught here becomes a plain
     * ClubCardPromotionsRepositoryException, and the original message is lost.
     */
    override suspend fun fetchPromotion(uuid: String): Result<UserPromotion> = try {
        promotionService.getPromotion(uuid)
            .map { promotion -> promotionsMapper.toUserPromotion(promotion ?: throw ApiParseException("promotion == null")) }
    } catch (e: ApiParseException) {
        Result.failure(ClubCardPromotionsRepositoryException())
    }

    /**
     * A null pool code is turned into ApiParseException inside mapCatching.
     */
    override suspend fun claimPoolPromotion(poolUuid: String): Result<String> =
        promotionService.getPromotionPoolCode(poolUuid).mapCatching { it ?: throw ApiParseException("pool code == null") }

    override suspend fun fetchUserPromotions(): Result<List<UserPromotion>> {
        val promotionsResult = fetchPromotions()
        if (!promotionsResult.isSuccess) {
            // If the failed result carries no exception, a generic repository exception is used
            // instead.
            return Result.failure(promotionsResult.exceptionOrNull() ?: ClubCardPromotionsRepositoryException())
        }
        return try {
            val filteredPromotions = filterPromotions(promotionsResult.getOrThrow())
            // sortedWith is stable, so promotions with the same sortOrder keep the order that
            // toUserPromotions returns after the status sort.
            Result.success(sortUserPromotions(promotionsMapper.toUserPromotions(sortPromotions(filteredPromotions))))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    // Members-only promotions are hidden for logged out users
    private suspend fun filterPromotions(promotions: List<IxleraPromotion>): List<IxleraPromotion> {
        // first() reads the club card state once, so a later change of login doesn't affect this
        // call.
        val loginState = clubMemberRepository.observeClubCard().first()
        return when (loginState) {
            is LoginState.LoggedOut -> promotions
                .filter { promotion -> promotion.type != IxleraPromotionType.MembersOnly }
            else -> promotions
        }
    }

    private suspend fun fetchPromotions(): Result<List<IxleraPromotion>> {
        // Only page 1 is requested, so at most 1000 promotions are considered, and a null list in
        // a successful result becomes empty.
        return promotionService.getPromotions(
            statuses = ClubPromotionDefaults.statuses,
            types = ClubPromotionDefaults.promotionTypes,
            limit = 1000,
            page = 1,
        ).map { it.orEmpty() }
    }

    private fun sortPromotions(filteredPromotions: List<IxleraPromotion>): List<IxleraPromotion> =
        filteredPromotions.sortedWith(PromotionComparator())

    private fun sortUserPromotions(promotions: List<UserPromotion>) =
        promotions.sortedWith(UserPromotionPriorityComparator())

    private class PromotionComparator : Comparator<IxleraPromotion> {
        // status must be Comparable, and its natural order sets the ranking.
        override fun compare(o1: IxleraPromotion, o2: IxleraPromotion) =
            compareValues(o1.status, o2.status)
    }

    // Promotions without a sort order go last
    private class UserPromotionPriorityComparator : Comparator<UserPromotion> {
        override fun compare(o1: UserPromotion, o2: UserPromotion): Int {
            // For example, sortOrders 2, null and 1 sort to 1, 2, null; an explicit Int.MAX_VALUE
            // ties with null.
            val p1 = o1.sortOrder ?: Int.MAX_VALUE
            val p2 = o2.sortOrder ?: Int.MAX_VALUE
            return compareValues(p1, p2)
        }
    }
}
