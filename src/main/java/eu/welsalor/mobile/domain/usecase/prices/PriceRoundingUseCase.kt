/*
 * Reads the current market config once per call and converts it with toPriceSetAlt. The result is
 * the listings configuration, not the details one that toPriceSet gives.
 */
package eu.welsalor.mobile.domain.usecase.prices

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.prices.ProductListingsPricesConfiguration
import eu.welsalor.mobile.domain.usecase.prices.internal.toPriceSetAlt

public class PriceRoundingUseCase internal constructor(
    private val marketConfigStore: MarketConfigStore,
) {
    public fun getPriceRounding(): ProductListingsPricesConfiguration =
        marketConfigStore.requireConfig().toPriceSetAlt()
}
