/*
 * Leaves the order flow and then opens the external order screen, as two navigation requests sent
 * one after the other.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateToOrder(
    private val navigator: Navigator,
) {

    operator fun invoke() {
        navigator.navigate(request = NavigationRequest.Order.NavigateBack)
        navigator.navigate(request = NavigationRequest.External.OrderScreen)
    }
}
