/*
 * Sets the pickup point for the current order through the repository and returns its Result to the
 * caller unchanged.
 */
package eu.welsalor.mobile.domain.usecase.order

import eu.welsalor.mobile.domain.data.order.OrderRepository
import eu.welsalor.mobile.utils.result.Result

class SelectPickupPoint(private val orderRepository: OrderRepository) {

    suspend fun selectPickupPoint(pointId: String): Result<Unit> {
        return orderRepository.setPickupPoint(pointId)
    }
}
