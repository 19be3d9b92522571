/*
 * Exposes the current config's phonePrefix as the phone mask, read again on each access.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore

class GetMarketPhoneMask(
    private val marketConfigStore: MarketConfigStore
) {

    val marketPhoneMask: String get() = marketConfigStore.requireConfig().phonePrefix
}
