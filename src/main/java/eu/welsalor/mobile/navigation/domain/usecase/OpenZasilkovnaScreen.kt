/*
 * Opens the Zasilkovna screen in the order flow for the chosen transport method.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

internal class OpenZasilkovnaScreen(private val navigator: Navigator) {

    /**
     * Both arguments are copied into the request unchanged, and since no result is awaited, the
     * call returns once the request is handed over.
     */
    operator fun invoke(
        transportMethod: ChoosableTransportMethod,
        updateSummaryFlow: Boolean,
    ) {
        navigator.navigate(
            request = NavigationRequest.Order.ZasilkovnaScreen(
                transportMethod = transportMethod,
                updateSummaryFlow = updateSummaryFlow,
            )
        )
    }
}
