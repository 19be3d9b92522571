/*
 * Maps a cart to an analytics cart event. Currency comes from the market config, and each product
 * is built with ProductEventMapper, using the cart item's price as its final price.
 */
package eu.welsalor.mobile.tracking.internal.mapper

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.allCartItems
import eu.welsalor.mobile.domain.model.money.Currency
import eu.welsalor.mobile.domain.model.money.toEuros
import eu.welsalor.mobile.tracking.internal.model.AnalyticsCart

class CartEventMapper(
    private val marketConfigStore: MarketConfigStore,
) {

    /**
     * Read from the store again on each access.
     */
    private val currency: Currency
        get() = marketConfigStore.requireConfig().currency

    internal fun toCartEvent(cart: Cart): AnalyticsCart {
        return AnalyticsCart(
            currencyCode = marketConfigStore.requireConfig().currency.code,
            totalValue = cart.prices.totalValue.toEuros(),
            itemsValue = cart.prices.itemsValue.toEuros(),
            productsWithQuantity = cart.allCartItems().map {
                // Pairs each product with its item's quantity; toMap keeps the later quantity if
                // two items map to equal products.
                ProductEventMapper.fromProduct(
                    product = it.product,
                    currency = currency,
                    priceAfterPromoCode = it.price,
                ) to it.quantity
            }.toMap()
        )
    }
}
