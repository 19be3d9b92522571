/*
 * Sends the user to the login screen only when the session store reports no logged-in session. The
 * caller supplies four flags and an optional infobox content, which are forwarded unchanged into
 * the LoginScreen request. This lets the caller decide how that screen behaves.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.data.authentication.SessionStore
import eu.welsalor.mobile.domain.model.ixlera.SignInInfoboxContent
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateToLoginIfLoggedOut(
    private val loginStore: SessionStore,
    private val navigator: Navigator
) {

    fun navigateToLoginIfLoggedOut(
        isRegistrationEnabled: Boolean,
        isGuestModeEnabled: Boolean,
        isNavigationBackEnabled: Boolean,
        shouldDisplayLoginInfoHeader: Boolean,
        signInInfobox: SignInInfoboxContent?
    ) {
        // Early exit: when a session is already logged in, nothing is navigated and the call has
        // no effect.
        if (loginStore.isLoggedIn()) {
            return
        }

        // signInInfobox may be null and is passed through as it is.
        navigator.navigate(
            NavigationRequest.Authentication.LoginScreen(
                isRegistrationEnabled = isRegistrationEnabled,
                isGuestModeEnabled = isGuestModeEnabled,
                isNavigationBackEnabled = isNavigationBackEnabled,
                shouldDisplayLoginInfoHeader = shouldDisplayLoginInfoHeader,
                signInInfobox = signInInfobox
            )
        )
    }

}
