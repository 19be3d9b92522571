/*
 * Opens the order summary screen without waiting for a result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

internal class OpenOrderSummaryScreen(private val navigator: Navigator) {

    operator fun invoke() {
        // The request is built with its default arguments, as a new instance on each call.
        navigator.navigate(
            request = NavigationRequest.Order.OrderSummaryScreen()
        )
    }
}
