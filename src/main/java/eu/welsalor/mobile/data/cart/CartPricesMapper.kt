/*
 * Passes the five totals of a cart response to the CartPrices factory. A null result from
 * createCartPrices is returned unchanged, and CartMapper turns that null into a parse error.
 */
package eu.welsalor.mobile.data.cart

import eu.welsalor.mobile.api.enp.model.carts.CartResponse
import eu.welsalor.mobile.domain.model.cart.CartPrices

public class CartPricesMapper {

    public fun mapCartPrices(response: CartResponse): CartPrices? {
        return CartPrices.createCartPrices(
            totalPrice = response.total,
            totalPriceBeforePromo = response.totalBeforePromo,
            remainingTotalPrice = response.remainingTotal,
            totalItemsPrice = response.itemsTotal,
            transportPrice = response.transportTotal,
        )
    }
}
