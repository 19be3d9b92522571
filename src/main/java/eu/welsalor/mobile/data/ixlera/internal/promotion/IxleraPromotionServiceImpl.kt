/*
 * Serves promotion requests by calling the SDK's Promotions API and turning each response into
 * domain models. Each method converts only the success payload; the domain statuses and types in a
 * query are converted by the mapper functions in this package. getPromotions calls
 * internalService.collectWhileEnabled before it builds its query, and no other method here touches
 * internalService.
 */
package eu.welsalor.mobile.data.ixlera.internal.promotion

import com.ixlera.sdk.promotions.Promotions
import com.ixlera.sdk.promotions.model.promotion.PromotionsApiQuery
import eu.welsalor.mobile.data.ixlera.common.utils.awaitDataApiCallWithoutReason
import eu.welsalor.mobile.domain.data.ixlera.IxleraInternal
import eu.welsalor.mobile.domain.data.ixlera.promotion.PromotionRepository
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotion
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotionStatus
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotionType
import eu.welsalor.mobile.domain.model.ixlera.promotion.IxleraAssignVoucherData
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.mapCatching

/**
 * Each call suspends on the SDK request through awaitDataApiCallWithoutReason and returns its outcome as a Result
 * instead of taking a callback.
 */
internal class IxleraPromotionServiceImpl(private val internalService: IxleraInternal) : PromotionRepository {
    override suspend fun getPromotion(
        uuid: String
    ): Result<IxleraPromotion?> {
        return Promotions.getPromotionByUuid(uuid)
            .awaitDataApiCallWithoutReason()
            .map { response ->
                response.promotion.toDomain()
            }
    }

    override suspend fun getPromotionPoolCode(poolUuid: String): Result<String?> {
        // Delegates to getPromotionPool, so it sends the same getOrAssignVoucher request and keeps
        // only the code; null voucher data gives a null code.
        return getPromotionPool(poolUuid).map { data ->
            data?.code
        }
    }

    override suspend fun getPromotions(
        statuses: List<IxleraPromotionStatus>,
        types: List<IxleraPromotionType>,
        limit: Int,
        page: Int
    ): Result<List<IxleraPromotion>?> {
        // Called first, before the query is built and sent.
        internalService.collectWhileEnabled()
        val query = PromotionsApiQuery().apply {
            // Each list keeps its order, and an empty list is passed on as an empty list.
            setStatuses(statuses.map(IxleraPromotionStatus::toPromotionStatus))
            setTypes(types.map(IxleraPromotionType::toPromotionType))
            setLimit(limit)
            setPage(page)
        }

        // Each SDK promotion is converted in turn, so the domain list has the same order and size
        // as the response.
        return Promotions.getPromotions(query).awaitDataApiCallWithoutReason().map {
            it.promotions.map { promotion -> promotion.toDomain() }
        }
    }

    override suspend fun getPromotionPool(poolUuid: String): Result<IxleraAssignVoucherData?> {
        // This transform uses mapCatching, while the other methods use map.
        return Promotions.getOrAssignVoucher(poolUuid).awaitDataApiCallWithoutReason().mapCatching { response ->
            response.data.toAssignedVoucher()
        }
    }
}
