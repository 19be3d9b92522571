/*
 * Opens the edit customer address screen with a main-tab request that has no arguments; nothing is
 * awaited or returned.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenEditCustomerAddressScreenUseCase(
    private val navigator: Navigator,
) {

    fun openEditCustomerAddress() {
        navigator.navigate(
            request = NavigationRequest.Main.Tab.EditCustomerAddressScreen,
        )
    }
}
