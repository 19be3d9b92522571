/*
 * Shows the market-disabled dialog and suspends in navigateForResult until it returns, then
 * discards the result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class ShowMarketDisabledDialog(
    private val navigator: Navigator
) {

    suspend fun showMarketDisabledDialog() {
        navigator.navigateForResult(NavigationRequest.Dialog.MarketDisabled)
    }

}
