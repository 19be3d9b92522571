/*
 * Reports that the order completed screen was closed by setting OrderCompletedScreenClosed as the
 * flow result; it carries no data and opens no screen.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OnOrderCompletedScreenClosedUseCase(
    private val navigator: Navigator,
) {

    fun onOrderCompletedScreenClosed() {
        navigator.setFlowResult(
            result = NavigationResult.OrderCompletedScreenClosed,
        )
    }
}
