/*
 * Exposes the current config's currency, read again through requireConfig on every property
 * access.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.model.money.Currency

class GetMarketCurrency(
    private val marketConfigStore: MarketConfigStore
) {

    val currency: Currency get() = marketConfigStore.requireConfig().currency
}
