/*
 * Turns an optional order status entity into Unavailable, a status alone, or a status with a
 * description stripped of tags.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.api.enp.model.customers.OrderStatusEntity
import eu.welsalor.mobile.domain.model.order.OrderStatus
import eu.welsalor.mobile.utils.string.stripTags

class OrderStatusMapper {

    /**
     * A null entity or description gives an empty string, which toOrderStatus then treats as
     * having no description.
     */
    private fun OrderStatusEntity?.statusText(): String {
        return this
            ?.description
            ?.stripTags()
            .orEmpty()
    }

    /**
     * A description that is blank after stripping tags, such as markup only, yields OnlyStatus.
     */
    fun toOrderStatus(orderStatusEntity: OrderStatusEntity?): OrderStatus {
        val name = orderStatusEntity?.name
        val description = orderStatusEntity.statusText()

        return when {
            name == null -> OrderStatus.Unavailable
            name.isBlank() -> OrderStatus.Unavailable
            description.isBlank() -> OrderStatus.OnlyStatus(status = name)
            else -> OrderStatus.Full(
                status = name,
                description = description,
            )
        }
    }
}
