/*
 * Holds one row of the orders list, with the price and date already turned into display strings.
 */
package eu.welsalor.mobile.features.orders.list

import eu.welsalor.mobile.domain.model.order.OrderId
import eu.welsalor.mobile.domain.model.order.OrderType

data class OrderItem(
    val id: OrderId,
    val number: String,
    val formattedTotalPrice: String,
    val formattedDate: String,
    val status: String,
    val type: OrderType,
    val itemQuantity: Int,
    val isEsizeMeUsed: Boolean,
)
