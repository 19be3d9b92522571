/*
 * Suspending order reads: the full order list, or one order's details by OrderId, each wrapped in
 * Result.
 */
package eu.welsalor.mobile.domain.data.orders

import eu.welsalor.mobile.domain.model.order.Order
import eu.welsalor.mobile.domain.model.order.OrderDetails
import eu.welsalor.mobile.domain.model.order.OrderId
import eu.welsalor.mobile.utils.result.Result

interface OrderDataSource {
    suspend fun getOrders(): Result<List<Order>>

    suspend fun getOrderDetails(orderId: OrderId): Result<OrderDetails>
}
