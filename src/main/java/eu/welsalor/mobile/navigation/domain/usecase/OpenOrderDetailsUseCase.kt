/*
 * Opens OrderDetailsScreen inside the main tab for the given OrderId, which is passed into the
 * request unchanged.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.order.OrderId
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenOrderDetailsUseCase(
    private val navigator: Navigator,
) {
    fun openOrderDetails(orderId: OrderId) {
        navigator.navigate(NavigationRequest.Main.Tab.OrderDetailsScreen(orderId))
    }
}
