/*
 * Sends the main tab ResetBackStack request to the Navigator; it takes no arguments and returns
 * nothing.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class ResetBackStack(
    private val navigator: Navigator,
) {

    operator fun invoke() {
        navigator.navigate(request = NavigationRequest.Main.Tab.ResetBackStack)
    }
}
