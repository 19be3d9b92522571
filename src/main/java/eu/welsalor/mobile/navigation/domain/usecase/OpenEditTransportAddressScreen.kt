package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

/**
 * A use case for opening the "edit transport address" app screen.
 */
class OpenEditTransportAddressScreen(private val navigator: Navigator) {
    /**
     * Sends the given address in a Main.Tab request. Nothing is returned from the edit screen.
     */
    fun open(address: SavedTransportAddress) =
        navigator.navigate(NavigationRequest.Main.Tab.EditSavedTransportAddressScreen(address))
}
