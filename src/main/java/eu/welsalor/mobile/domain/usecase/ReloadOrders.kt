/*
 * Delegates to OrderRepository.submitOrder and returns its Result unchanged.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.order.OrderRepository
import eu.welsalor.mobile.utils.result.Result

class ReloadOrders(
    private val orderRepository: OrderRepository,
) {
    suspend fun reload(): Result<Unit> = orderRepository.submitOrder()
}
