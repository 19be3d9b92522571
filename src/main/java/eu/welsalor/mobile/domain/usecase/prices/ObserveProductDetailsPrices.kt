/*
 * Turns the market config flow into a flow of product details price configurations.
 */
package eu.welsalor.mobile.domain.usecase.prices

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.prices.ProductDetailsPricesConfiguration
import eu.welsalor.mobile.domain.usecase.prices.internal.toPriceSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

public class ObserveProductDetailsPrices internal constructor(
    private val marketConfigStore: MarketConfigStore,
) {
    /**
     * Nothing is read until the flow is collected. Each config the store emits is mapped again
     * with toPriceSet.
     */
    public fun observePrices(): Flow<ProductDetailsPricesConfiguration> =
        marketConfigStore
            .configFlow
            .map { it.toPriceSet() }
}
