/*
 * Sets the delivery post code on the current order through OrderRepository and returns its Result.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.order.OrderRepository
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.utils.result.Result

class UpdateOrderPostCode(
    private val orderRepository: OrderRepository,
) {

    suspend fun updatePostCode(postCode: PostCode): Result<Unit> = orderRepository.setDeliveryPostCode(postCode)
}
