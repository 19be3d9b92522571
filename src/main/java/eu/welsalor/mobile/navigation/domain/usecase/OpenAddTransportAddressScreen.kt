package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

/**
 * A use case for opening the "add transport address" app screen.
 */
class OpenAddTransportAddressScreen(private val navigator: Navigator) {
    /**
     * Sent as a Main.Tab request, and no result is read back.
     */
    fun open() = navigator.navigate(NavigationRequest.Main.Tab.AddTransportAddressScreen)
}
