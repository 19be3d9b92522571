/*
 * Exposes the current config's id, read again from the store on each access.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore

class GetMarketId(
    private val marketConfigStore: MarketConfigStore
) {

    val marketId get() = marketConfigStore.requireConfig().id
}
