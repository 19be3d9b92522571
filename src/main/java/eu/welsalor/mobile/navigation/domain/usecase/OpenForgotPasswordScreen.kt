/*
 * Opens the external forgot-password screen, carrying the given email in the request.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenForgotPasswordScreen(
    private val navigator: Navigator,
) {
    operator fun invoke(email: String) {
        // The email is passed exactly as given, with no check for blank.
        navigator.navigate(request = NavigationRequest.External.ForgotPasswordScreen(email))
    }
}
