/*
 * Opens the order summary delivery method change screen with a plain navigate call that neither
 * suspends nor returns a result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest

class OpenOrderSummaryChangeDeliveryMethodScreen(
    private val navigator: Navigator
) {

    fun open() {
        navigator.navigate(NavigationRequest.Order.OrderSummaryChangeDeliveryMethodScreen)
    }
}
