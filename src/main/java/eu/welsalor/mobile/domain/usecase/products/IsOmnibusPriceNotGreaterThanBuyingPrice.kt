/*
 * Negation of IsOmnibusPriceGreaterThanBuyingPrice, so it is also true when no omnibus price is
 * present.
 */
package eu.welsalor.mobile.domain.usecase.products

import eu.welsalor.mobile.domain.model.products.ProductPrices

class IsOmnibusPriceNotGreaterThanBuyingPrice(
    private val isOmnibusPriceGreaterThanBuyingPrice: IsOmnibusPriceGreaterThanBuyingPrice
) {
    operator fun invoke(prices: ProductPrices) = !isOmnibusPriceGreaterThanBuyingPrice(prices)
}
