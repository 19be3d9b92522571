/*
 * Returns the visualSearchId of the store's current config, which may be null.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore

class GetMarketCode(
    private val marketConfigStore: MarketConfigStore
) {
    fun getMarketCode(): String? {
        return marketConfigStore.requireConfig().visualSearchId
    }
}
