/*
 * Returns true only when an omnibus price exists and is strictly above the effective price. A
 * missing omnibus price or two equal values give false.
 */
package eu.welsalor.mobile.domain.usecase.products

import eu.welsalor.mobile.domain.model.products.ProductPrices

class IsOmnibusPriceGreaterThanBuyingPrice {
    operator fun invoke(prices: ProductPrices): Boolean {
        val omnibusPrice = prices.omnibusPrice
        val effectivePrice = prices.effectivePrice
        return omnibusPrice != null && omnibusPrice.value > effectivePrice.money.value
    }
}
