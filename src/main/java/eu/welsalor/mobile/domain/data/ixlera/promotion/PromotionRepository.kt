/*
 * Declares suspend reads for promotions: one by uuid, a filtered page by statuses, types, limit
 * and page, and a pool's voucher data or code. Each result is wrapped in Result, and every payload
 * type is nullable.
 */
package eu.welsalor.mobile.domain.data.ixlera.promotion

import eu.welsalor.mobile.domain.model.ixlera.promotion.IxleraAssignVoucherData
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotionStatus
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotionType
import eu.welsalor.mobile.domain.model.ixlera.IxleraPromotion
import eu.welsalor.mobile.utils.result.Result

interface PromotionRepository {

    suspend fun getPromotion(uuid: String): Result<IxleraPromotion?>

    suspend fun getPromotions(statuses: List<IxleraPromotionStatus>, types: List<IxleraPromotionType>, limit: Int, page: Int): Result<List<IxleraPromotion>?>

    suspend fun getPromotionPool(poolUuid: String): Result<IxleraAssignVoucherData?>

    suspend fun getPromotionPoolCode(poolUuid: String): Result<String?>

}
