/*
 * Fetches the market list, sorts it by label globalName and pairs it with the market to treat as
 * current. The current market is the one whose config id equals the repository's baseUrl, which is
 * read once before the fetch. If none matches, GetDefaultMarket chooses one from the locale. The
 * fetch result feeds buildMarketsWithCurrent through flatMap.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigApi
import eu.welsalor.mobile.domain.model.marketconfig.Market
import eu.welsalor.mobile.domain.model.marketconfig.MarketsWithCurrent
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.flatMap
import eu.welsalor.mobile.utils.result.map
import eu.welsalor.mobile.utils.result.runCatching

class GetMarkets(
    private val marketRepository: MarketConfigApi,
    private val getDefaultMarket: GetDefaultMarket,
) {

    suspend operator fun invoke(): Result<MarketsWithCurrent> {
        val currentBaseUrl = marketRepository.baseUrl
        return marketRepository.fetchMarkets()
            .flatMap { markets ->
                buildMarketsWithCurrent(
                    markets = markets.sortedWith(MarketComparator()),
                    selectedMarketId = currentBaseUrl,
                )
            }
    }

    private class MarketComparator : Comparator<Market> {
        override fun compare(market1: Market, market2: Market): Int =
            compareValues(market1.label.globalName, market2.label.globalName)
    }

    private fun buildMarketsWithCurrent(
        markets: List<Market>,
        selectedMarketId: String?,
    ): Result<MarketsWithCurrent> =
        runCatching {
            // Only an empty list reaches error here, because selectDefaultMarket falls back to the
            // first market; the throw happens inside runCatching.
            findMarketById(markets, selectedMarketId)
                ?: getDefaultMarket.selectDefaultMarket(markets)
                ?: error("Couldn't fetch markets with current")
        }.map { currentMarket ->
            MarketsWithCurrent(
                markets = markets,
                currentlySetMarket = currentMarket,
            )
        }

    private fun findMarketById(markets: List<Market>, selectedMarketId: String?): Market? {
        // A null baseUrl skips the id lookup and leaves the choice to the locale fallback.
        if (selectedMarketId == null) return null
        return markets.find { it.config.id == selectedMarketId }
    }
}
