/*
 * Loads the full list of orders from OrderDataSource and returns its Result unchanged.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.domain.data.orders.OrderDataSource
import eu.welsalor.mobile.domain.model.order.Order
import eu.welsalor.mobile.utils.result.Result

class GetOrders(
    private val ordersRepository: OrderDataSource,
) {

    suspend fun loadOrders(): Result<List<Order>> = ordersRepository.getOrders()
}
