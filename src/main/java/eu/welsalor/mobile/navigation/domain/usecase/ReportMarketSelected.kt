/*
 * Stores the chosen market as the flow result via setFlowResult, wrapped in a MarketSelected
 * result, without sending any navigation request.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.marketconfig.Market
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class ReportMarketSelected(
    private val navigator: Navigator,
) {

    operator fun invoke(selectedMarket: Market) {
        navigator.setFlowResult(result = NavigationResult.MarketSelected(market = selectedMarket))
    }
}
