/*
 * Reads the current market config on every call and converts it with toPriceFlags into the order
 * price configuration. Nothing is cached between calls.
 */
package eu.welsalor.mobile.domain.usecase.prices

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.prices.OrderPricesConfiguration
import eu.welsalor.mobile.domain.usecase.prices.internal.toPriceFlags

public class PricesUseCase internal constructor(
    private val marketConfigStore: MarketConfigStore,
) {
    public fun getPrices(): OrderPricesConfiguration {
        return marketConfigStore.requireConfig().toPriceFlags()
    }
}
