/*
 * Turns a cart item's prices into the ProductPrices model for display: toPrices adds a discounted
 * entry only when the current and original prices differ and keeps the product's omnibus price,
 * while toRegularPrices shows the current price alone.
 */
package eu.welsalor.mobile.ui.view.orderitems

import eu.welsalor.mobile.domain.model.cart.CartItem
import eu.welsalor.mobile.domain.model.money.Money
import eu.welsalor.mobile.domain.model.products.ProductPrice
import eu.welsalor.mobile.domain.model.products.ProductPrices
import eu.welsalor.mobile.domain.model.products.Size

private fun Size.validSizeOrNull() = takeIf { isValid() }

internal fun CartItem.toPrices(): ProductPrices {
    // A null originalPrice falls back to price, so the pair is equal and the regular-only branch
    // below is taken.
    val (normalPrice: Money, discountPrice: Money) = (price to (originalPrice
        ?: price))

    return if (normalPrice == discountPrice) {
        ProductPrices(
            promoPrice = null,
            regularPrice = ProductPrice.Regular(
                money = normalPrice
            ),
            omnibusPrice = product.prices.omnibusPrice
        )
    } else {
        // Example: price 80 with originalPrice 100 gives a discounted 80 with old price 100, and a
        // regular 100.
        ProductPrices(
            promoPrice = ProductPrice.Discounted(
                money = normalPrice,
                oldPrice = discountPrice
            ),
            regularPrice = ProductPrice.Regular(
                money = discountPrice
            ),
            omnibusPrice = product.prices.omnibusPrice
        )
    }
}

internal fun CartItem.toRegularPrices() =
    ProductPrices(
        promoPrice = null,
        regularPrice = ProductPrice.Regular(
            money = this.price
        ),
        omnibusPrice = null
    )
