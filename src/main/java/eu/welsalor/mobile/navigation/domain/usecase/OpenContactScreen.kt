/*
 * Switches the main tab area to the contact screen by sending one fixed request to the Navigator.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenContactScreen(
    private val navigator: Navigator,
) {

    operator fun invoke() {
        navigator.navigate(request = NavigationRequest.Main.Tab.ContactScreen)
    }
}
