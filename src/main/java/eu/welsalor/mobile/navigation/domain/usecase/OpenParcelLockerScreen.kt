/*
 * Opens the parcel locker screen within the order flow for a chosen transport method, forwarding
 * both arguments unchanged in a single request.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenParcelLockerScreen(
    private val navigator: Navigator,
) {

    /**
     * This class never reads updateSummaryFlow itself; it only carries the flag in the request.
     */
    operator fun invoke(
        transportMethod: ChoosableTransportMethod,
        updateSummaryFlow: Boolean,
    ) {
        navigator.navigate(
            request = NavigationRequest.Order.ParcelLockerScreen(
                transportMethod = transportMethod,
                updateSummaryFlow = updateSummaryFlow,
            ),
        )
    }
}
