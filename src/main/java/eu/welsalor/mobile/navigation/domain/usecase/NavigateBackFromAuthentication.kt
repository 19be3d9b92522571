package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class NavigateBackFromAuthentication(
    private val navigator: Navigator2,
) {

    /**
     * Goes back within the authentication flow, not the main tabs.
     */
    operator fun invoke() {
        navigator.navigate(request = NavigationRequest.Authentication.NavigateBack)
    }
}
