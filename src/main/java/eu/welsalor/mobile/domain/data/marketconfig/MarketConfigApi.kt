/*
 * Suspending access to market configuration and market lists, each returned inside a Result
 * wrapper; the base URL may be null.
 */
package eu.welsalor.mobile.domain.data.marketconfig

import eu.welsalor.mobile.domain.model.marketconfig.Market
import eu.welsalor.mobile.domain.model.marketconfig.MarketConfig
import eu.welsalor.mobile.utils.result.Result

interface MarketConfigApi {
    val baseUrl: String?

    suspend fun fetchMarketConfig(): Result<MarketConfig>

    /**
     * Unlike fetchMarketConfig, a successful result here may carry a null config.
     */
    suspend fun loadMarketConfig(): Result<MarketConfig?>

    suspend fun fetchMarkets(): Result<List<Market>>
}
