package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator2
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class AcknowledgeDisabledMarketUseCase(
    private val navigator: Navigator2,
) {

    /**
     * Answers the request with this code, so whoever awaits it receives
     * DisabledMarketAcknowledged.
     */
    fun acknowledgeDisabledMarket(navigationRequestCode: Int) {
        navigator.setResultForRequest(
            navigationRequestCode,
            NavigationResult.DisabledMarketAcknowledged
        )
    }
}
