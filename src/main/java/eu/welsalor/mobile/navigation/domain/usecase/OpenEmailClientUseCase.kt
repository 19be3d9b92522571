package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class OpenEmailClientUseCase(
    private val navigator: Navigator2,
) {

    /**
     * External request with no arguments, not one of the main tabs.
     */
    fun openEmailClient() {
        navigator.navigate(NavigationRequest.External.EmailClientScreen)
    }
}
