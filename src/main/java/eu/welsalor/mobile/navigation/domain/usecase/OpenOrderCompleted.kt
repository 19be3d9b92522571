/*
 * Opens the external order-completed screen from an order summary and a plain order number string.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.order.OrderNumber
import eu.welsalor.mobile.domain.model.order.OrderSummary
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenOrderCompleted(
    private val navigator: Navigator,
) {
    fun openOrderCompleted(
        orderSummary: OrderSummary,
        orderNumber: String,
    ) {
        // The string is wrapped in OrderNumber here, so callers pass only the raw value and the
        // screen request always gets the typed one.
        navigator.navigate(
            NavigationRequest.External.OrderCompletedScreen(
                orderSummary = orderSummary,
                orderNumber = OrderNumber(orderNumber),
            ),
        )
    }
}
