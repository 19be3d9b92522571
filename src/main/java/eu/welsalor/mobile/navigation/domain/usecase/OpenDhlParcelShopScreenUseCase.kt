/*
 * Opens the DHL parcel shop screen of the order flow for the given transport method.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenDhlParcelShopScreenUseCase(
    private val navigator: Navigator,
) {

    fun openDhlParcelShop(
        transportMethod: ChoosableTransportMethod,
        updateSummaryFlow: Boolean,
    ) {
        // Both arguments are copied into the request as they are; updateSummaryFlow is only
        // carried along, since nothing here reads it.
        navigator.navigate(
            request = NavigationRequest.Order.DhlParcelShopScreen(
                transportMethod = transportMethod,
                updateSummaryFlow = updateSummaryFlow,
            ),
        )
    }
}
