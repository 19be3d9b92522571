/*
 * Opens the pickup-at-store screen of the order flow for the given transport method.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenPickupAtStoreScreenUseCase(
    private val navigator: Navigator,
) {

    fun openPickupAtStore(
        transportMethod: ChoosableTransportMethod,
        updateSummaryFlow: Boolean,
    ) {
        // The transport method and the updateSummaryFlow flag are copied into the request
        // unchanged; the flag is not read here.
        navigator.navigate(
            request = NavigationRequest.Order.PickupAtStoreScreen(
                transportMethod = transportMethod,
                updateSummaryFlow = updateSummaryFlow,
            ),
        )
    }
}
