/*
 * Opens the same LoginUserScreen request with the same defaults as OpenLoginUserScreenForResult.
 * It does not wait for the screen, so the caller gets no outcome.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.FlowEntryPoint

class OpenLoginUserScreenUseCase(
    private val navigator: Navigator,
    private val loginStore: SessionStore
) {

    fun openLoginUserScreen(
        isRegistrationEnabled: Boolean = false,
        isGuestModeEnabled: Boolean = false,
        isNavigationBackEnabled: Boolean = true,
        shouldDisplayLoginInfoHeader: Boolean = false,
        signInContext: FlowEntryPoint = FlowEntryPoint.None,
    ) {
        // If the SessionStore reports a login, the call returns silently and opens nothing. A
        // caller that must know whether the screen was shown should use the ForResult variant.
        if (loginStore.isLoggedIn()) return

        navigator.navigate(
            request = NavigationRequest.External.LoginUserScreen(
                isRegistrationEnabled = isRegistrationEnabled,
                isGuestModeEnabled = isGuestModeEnabled,
                isNavigationBackEnabled = isNavigationBackEnabled,
                shouldDisplayLoginInfoHeader = shouldDisplayLoginInfoHeader,
                signInContext = signInContext,
            ),
        )
    }
}
