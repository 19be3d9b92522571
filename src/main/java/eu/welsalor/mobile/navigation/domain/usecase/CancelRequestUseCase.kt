/*
 * Answers the request with the given code with Cancelled, by the same path
 * AcknowledgeDisabledMarketUseCase uses with another result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class CancelRequestUseCase(
    private val navigator: Navigator,
) {

    fun cancelRequest(navigationRequestCode: Int) {
        navigator.setResultForRequest(navigationRequestCode, NavigationResult.Cancelled)
    }
}
