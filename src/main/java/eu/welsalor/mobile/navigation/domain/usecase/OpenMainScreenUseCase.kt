/*
 * Sends the request for the main screen to the navigator, with no arguments and no result awaited.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenMainScreenUseCase(
    private val navigator: Navigator,
) {

    fun openMain() {
        navigator.navigate(NavigationRequest.External.MainScreen)
    }
}
