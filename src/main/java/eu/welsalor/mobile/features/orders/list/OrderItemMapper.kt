/*
 * Converts a domain Order into an OrderItem for the list by copying its fields and formatting the
 * money and date values.
 */
package eu.welsalor.mobile.features.orders.list

import eu.welsalor.mobile.domain.model.order.Order
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter

internal class OrderItemMapper(
    private val moneyFormatter: MoneyFormatter,
) {

    fun map(order: Order): OrderItem {
        return OrderItem(
            id = order.id,
            number = order.number,
            formattedTotalPrice = order.totalPrice?.let { moneyFormatter.format(it) }.orEmpty(),
            formattedDate = order.dateTime?.let { dateFormatter.format(it) }.orEmpty(),
            status = order.status,
            type = order.type,
            itemQuantity = order.itemQuantity,
            isEsizeMeUsed = order.isEsizeMeUsed,
        )
    }
}
