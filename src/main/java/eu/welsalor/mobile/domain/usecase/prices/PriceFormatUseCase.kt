/*
 * Reads the current market config once per call and converts it with toPriceSet. This is the same
 * mapping the observing use case applies to each emission.
 */
package eu.welsalor.mobile.domain.usecase.prices

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.prices.ProductDetailsPricesConfiguration
import eu.welsalor.mobile.domain.usecase.prices.internal.toPriceSet

public class PriceFormatUseCase internal constructor(
    private val marketConfigStore: MarketConfigStore,
) {
    public fun getPriceFormat(): ProductDetailsPricesConfiguration =
        marketConfigStore.requireConfig().toPriceSet()
}
