package eu.welsalor.mobile.utils.repositories.mappers

import eu.welsalor.mobile.api.enp.model.carts.CartResponse
import eu.welsalor.mobile.api.enp.model.orders.OrderDetailsEntity
import eu.welsalor.mobile.domain.model.order.OrderPrices

class OrderPricesMapper {

    fun fromCartResponse(
        cartResponse: CartResponse
    ): OrderPrices? {
        // If any of the three totals is missing, there are no prices at all.
        val total = cartResponse.total ?: return null
        val totalBeforePromo = cartResponse.totalBeforePromo ?: return null
        val transportTotal = cartResponse.transportTotal ?: return null

        return OrderPrices.create(
            total = total,
            remainingTotal = cartResponse.remainingTotal,
            productsTotal = totalBeforePromo - transportTotal,
            transportTotal = transportTotal,
            discountTotal = total - totalBeforePromo,
            productsTotalNet = cartResponse.totalNet,
            taxTotal = null,
        )
    }

    fun fromOrderDetails(
        orderDetailsEntity: OrderDetailsEntity
    ): OrderPrices? {
        // A missing total gives null. A missing transport total counts as 0 for productsTotal but
        // is passed on as null. Example: total 150 with no transport gives products 150.
        return OrderPrices.create(
            total = orderDetailsEntity.total ?: return null,
            remainingTotal = orderDetailsEntity.total,
            productsTotal = orderDetailsEntity.total!! - (orderDetailsEntity.transportTotal ?: 0),
            transportTotal = orderDetailsEntity.transportTotal,
            discountTotal = null,
            productsTotalNet = orderDetailsEntity.itemsTotalNet,
            taxTotal = orderDetailsEntity.taxTotal,
        )
    }
}
