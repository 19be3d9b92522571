/*
 * Opens the order summary screen for changing the delivery address, passing the currently selected
 * address, which may be null, into the request.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest

class OpenOrderSummaryChangeDeliveryAddressScreen(
    private val navigator: Navigator
) {

    fun open(selectedAddress: Address.WithRecipent?) {
        navigator.navigate(NavigationRequest.Order.OrderSummaryChangeDeliveryAddressScreen(selectedAddress))
    }
}
