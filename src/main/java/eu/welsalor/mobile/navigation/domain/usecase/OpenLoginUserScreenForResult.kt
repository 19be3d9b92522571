/*
 * Opens the login screen and suspends until it reports a result, then turns that result into a
 * LoginOutcome. The options are passed unchanged into a LoginUserScreen request.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.FlowEntryPoint
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OpenLoginUserScreenForResult(
    private val navigator: Navigator,
    private val loginStore: SessionStore,
) {

    suspend fun openLoginUserScreenForResult(
        isRegistrationEnabled: Boolean = false,
        isGuestModeEnabled: Boolean = false,
        isNavigationBackEnabled: Boolean = true,
        shouldDisplayLoginInfoHeader: Boolean = false,
        signInContext: FlowEntryPoint = FlowEntryPoint.None,
    ): LoginOutcome {
        // An existing session counts as LoggedIn at once: navigateForResult is not called and the
        // options are ignored, so no screen is shown.
        if (loginStore.isLoggedIn()) return LoginOutcome.LoggedIn

        val result = navigator.navigateForResult(
            request = NavigationRequest.External.LoginUserScreen(
                isRegistrationEnabled = isRegistrationEnabled,
                isGuestModeEnabled = isGuestModeEnabled,
                isNavigationBackEnabled = isNavigationBackEnabled,
                shouldDisplayLoginInfoHeader = shouldDisplayLoginInfoHeader,
                signInContext = signInContext,
            ),
        )

        return when (result) {
            // Both a sign-in and a finished registration give the caller LoggedIn, so the caller
            // does not handle registration separately.
            NavigationResult.Authentication.LoggedIn,
            is NavigationResult.RegisterUser.Registered,
            -> LoginOutcome.LoggedIn

            // Any result not listed above, including new NavigationResult types, falls through to
            // Cancelled.
            NavigationResult.Authentication.ContinueAsGuest -> LoginOutcome.ContinueAsGuest
            else -> LoginOutcome.Cancelled
        }
    }
}
