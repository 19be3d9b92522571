package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class OpenSplashScreenUseCase(
    private val navigator: Navigator2,
) {

    /**
     * Requests the splash screen as an External destination; takes no arguments.
     */
    fun openSplash() {
        navigator.navigate(NavigationRequest.External.SplashScreen)
    }
}
