/*
 * Requests the external OrderScreen, which takes no arguments, unlike the in-tab
 * OrderDetailsScreen.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenOrderScreenUseCase(
    private val navigator: Navigator,
) {

    fun openOrderScreen() {
        navigator.navigate(NavigationRequest.External.OrderScreen)
    }
}
