/*
 * Starts the authentication flow and handles back navigation by calling navigation use cases. The
 * start work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package eu.welsalor.mobile.features.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.welsalor.mobile.domain.usecase.ixlera.GetSignInInfobox
import eu.welsalor.mobile.navigation.domain.usecase.NavigateBackFromAuthentication
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToLoginIfLoggedOut
import eu.welsalor.mobile.navigation.domain.usecase.OpenRegistrationScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserAuthenticationViewModel internal constructor(
    private val openRegisterScreen: OpenRegistrationScreen,
    private val getSignInInfoboxContent: GetSignInInfobox,
    private val openLoginScreen: NavigateToLoginIfLoggedOut,
    private val navigateAuthenticationScreenBack: NavigateBackFromAuthentication
) : ViewModel() {

    /**
     * Returns the launched Job so the caller can wait for the start navigation or cancel it.
     */
    fun startAuthentication(launchType: UserAuthenticationLaunchType): Job =
        viewModelScope.launch {
            when (launchType) {
                is UserAuthenticationLaunchType.Login -> openLoginScreen.navigateToLoginIfLoggedOut(
                    launchType.isRegistrationEnabled,
                    launchType.isGuestModeEnabled,
                    launchType.isNavigationBackEnabled,
                    launchType.shouldDisplayLoginInfoHeader,
                    getSignInInfoboxContent.getSignInInfobox(launchType.signInContext)
                )
                is UserAuthenticationLaunchType.Registration -> openRegisterScreen.invoke()
            }
        }

    /**
     * Runs directly through the use case's invoke operator, not inside a coroutine.
     */
    fun navigateBack() {
        navigateAuthenticationScreenBack()
    }
}
