/*
 * Builds the short price summary for a cart. It formats the final price as text, tags it as
 * regular or promo, and passes the cart's free transport info through unchanged.
 */
package eu.welsalor.mobile.features.cart.helper

import eu.welsalor.mobile.domain.model.cart.Cart
import eu.welsalor.mobile.domain.model.cart.CartPrices
import eu.welsalor.mobile.domain.model.cart.CartSummaryPreview
import eu.welsalor.mobile.domain.model.prices.Price
import eu.welsalor.mobile.libraries.utils.formatter.common.MoneyFormatter

class CartPriceMapper(private val moneyFormatter: MoneyFormatter) {
    fun toCartSummary(cart: Cart): CartSummaryPreview {
        val cartPrices = cart.prices

        // Only a Regular final price becomes Price.Regular. Any other final price type falls to
        // the else branch and is shown as Price.Promo, so a new price type added later is shown as
        // promo by default.
        val price: Price =
            when (cartPrices.finalPrice) {
                is CartPrices.FinalPrice.Regular -> {
                    Price.Regular(
                        moneyFormatter.format(money = cartPrices.finalPrice.money),
                    )
                }

                else -> {
                    Price.Promo(
                        moneyFormatter.format(money = cartPrices.finalPrice.money),
                    )
                }
            }

        return CartSummaryPreview(
            totalItemsPrice = price,
            freeTransportInfo = cart.freeTransportInfo,
        )
    }
}
