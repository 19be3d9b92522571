/*
 * Builds OrderPrices from either a cart response or order details, deriving item and discount
 * amounts from the totals. Both functions return null when a required total is absent.
 */
package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.api.enp.model.carts.CartResponse
import eu.welsalor.mobile.api.enp.model.orders.OrderDetailsEntity
import eu.welsalor.mobile.domain.model.order.OrderPrices

class OrderPricesMapper {

    /**
     * All three totals are required. For example, total 90, totalBeforePromo 100 and
     * transportTotal 10 give item price 90 and discount 90 − 100 = −10, so a promotion yields a
     * negative discount.
     */
    fun fromCartResponse(
        cartResponse: CartResponse
    ): OrderPrices? {
        val total = cartResponse.total ?: return null
        val totalBeforePromo = cartResponse.totalBeforePromo ?: return null
        val transportTotal = cartResponse.transportTotal ?: return null

        return OrderPrices.create(
            totalPrice = total,
            remainingTotalPrice = cartResponse.remainingTotal,
            totalItemsPrice = totalBeforePromo - transportTotal,
            transportPrice = transportTotal,
            discountAmount = total - totalBeforePromo,
            totalNetPrice = cartResponse.totalNet,
            totalTax = null,
        )
    }

    fun fromOrderDetails(
        orderDetailsEntity: OrderDetailsEntity
    ): OrderPrices? {
        // A missing total gives null. A missing transport total counts as 0 for totalItemsPrice but
        // is passed on as null. Example: total 150 with no transport gives products 150.
        return OrderPrices.create(
            totalPrice = orderDetailsEntity.total ?: return null,
            remainingTotalPrice = orderDetailsEntity.total,
            totalItemsPrice = orderDetailsEntity.total!! - (orderDetailsEntity.transportTotal ?: 0),
            transportPrice = orderDetailsEntity.transportTotal,
            discountAmount = null,
            totalNetPrice = orderDetailsEntity.itemsTotalNet,
            totalTax = orderDetailsEntity.taxTotal,
        )
    }
}
