package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class ShowMarketDisabledDialog(
    private val navigator: Navigator2
) {

    /**
     * Suspends in navigateForResult until the dialog returns, then discards that result.
     */
    suspend fun showMarketDisabledDialog() {
        navigator.navigateForResult(NavigationRequest.Dialog.MarketDisabled)
    }

}
