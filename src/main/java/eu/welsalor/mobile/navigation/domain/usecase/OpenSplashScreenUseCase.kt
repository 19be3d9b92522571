/*
 * Sends the external request for the splash screen; it takes no arguments and nothing is awaited.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenSplashScreenUseCase(
    private val navigator: Navigator,
) {

    fun openSplash() {
        navigator.navigate(NavigationRequest.External.SplashScreen)
    }
}
