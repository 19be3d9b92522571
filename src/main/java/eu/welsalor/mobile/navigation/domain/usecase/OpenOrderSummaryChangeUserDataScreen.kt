/*
 * Sends a navigation request for the order summary's change-user-data screen; it takes no input
 * and returns no result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

internal class OpenOrderSummaryChangeUserDataScreen(
    private val navigator: Navigator
) {

    operator fun invoke() {
        navigator.navigate(
            request = NavigationRequest.Order.OrderSummaryChangeUserDataScreen,
        )
    }
}
