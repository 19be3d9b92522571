/*
 * Opens the delete account screen by sending a main-tab navigation request; it takes no input and
 * returns nothing to the caller.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenDeleteAccountScreenUseCase(
    private val navigator: Navigator,
) {

    fun openDeleteAccount() {
        navigator.navigate(
            request = NavigationRequest.Main.Tab.DeleteAccountScreen,
        )
    }
}
