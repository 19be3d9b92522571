/*
 * Answers a pending navigation request with DisabledMarketAcknowledged, looked up by its code; the
 * caller must pass the code of the request being answered.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class AcknowledgeDisabledMarketUseCase(
    private val navigator: Navigator,
) {

    fun acknowledgeDisabledMarket(navigationRequestCode: Int) {
        navigator.setResultForRequest(
            navigationRequestCode,
            NavigationResult.DisabledMarketAcknowledged
        )
    }
}
