package eu.welsalor.mobile.domain.model.order

import eu.welsalor.mobile.domain.model.money.Money
import org.threeten.bp.ZonedDateTime

/**
 * An entry of the user's order list.
 */
data class Order(
    val id: OrderId,
    val hash: OrderHash,
    val number: String,
    val status: String,
    val type: OrderType,
    val itemQuantity: Int,
    val totalPrice: Money?,
    val dateTime: ZonedDateTime?,
    val isEsizeMeUsed: Boolean,
)
