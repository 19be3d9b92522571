package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator2
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest

class OpenOrderSummaryChangePaymentMethodScreen(
    private val navigator: Navigator2
) {

    /**
     * Fire-and-forget; the request carries no current payment method.
     */
    fun open() {
        navigator.navigate(NavigationRequest.Order.OrderSummaryChangePaymentMethodScreen)
    }
}
