/*
 * Opens the order summary payment method change screen with a plain navigate call; nothing is
 * returned.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest

class OpenOrderSummaryChangePaymentMethodScreen(
    private val navigator: Navigator
) {

    fun open() {
        navigator.navigate(NavigationRequest.Order.OrderSummaryChangePaymentMethodScreen)
    }
}
