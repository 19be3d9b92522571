package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

/**
 * A use case for opening the "saved transport addresses" app screen.
 */
class OpenSavedTransportAddressesScreen(private val navigator: Navigator) {
    /**
     * Fire-and-forget Main.Tab navigation, and no result is read back.
     */
    fun open() = navigator.navigate(NavigationRequest.Main.Tab.SavedTransportAddressesScreen)
}
