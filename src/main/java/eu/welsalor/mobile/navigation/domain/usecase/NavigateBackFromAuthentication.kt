/*
 * Asks the shared Navigator to leave the authentication flow by sending its fixed NavigateBack
 * request, with no input.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateBackFromAuthentication(
    private val navigator: Navigator,
) {

    operator fun invoke() {
        navigator.navigate(request = NavigationRequest.Authentication.NavigateBack)
    }
}
