/*
 * Opens registration and uses a cart feature flag to choose between the in-app register screen and
 * an external registration flow. Only the external flow is awaited, and a Registered result from
 * it triggers the login-completed notification.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

internal class OpenRegistrationScreen(
    private val navigator: Navigator,
    private val config: CartFeatureSet,
    private val completeLoggingIn: LoginCompletedUseCase,
) {

    suspend operator fun invoke() {
        // With the flag off, navigation does not wait for a result, and login completion is never
        // signalled from here.
        if (!config.isRegistrationFlowEnabled()) {
            navigator.navigate(NavigationRequest.Authentication.RegisterScreen)
        } else {
            val result: NavigationResult = navigator.navigateForResult(NavigationRequest.External.RegistrationFlow)
            // Any other result, including a cancel, leaves login state untouched.
            if (result is NavigationResult.RegisterUser.Registered) {
                completeLoggingIn.notifyLoggedIn()
            }
        }
    }
}
