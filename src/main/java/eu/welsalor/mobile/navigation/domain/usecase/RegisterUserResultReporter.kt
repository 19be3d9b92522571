/*
 * Passes the outcome of user registration to the navigator as the current flow result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class RegisterUserResultReporter(
    private val navigator: Navigator,
) {

    fun sendRegisterUserResult(result: NavigationResult.RegisterUser) {
        navigator.setFlowResult(result)
    }

    /**
     * Maps a plain success flag onto a result: true becomes Registered.WithoutClub, and false
     * becomes Cancelled.
     */
    fun sendRegistrationOutcome(isSuccess: Boolean) {
        val result = if (isSuccess) NavigationResult.RegisterUser.Registered.WithoutClub
        else NavigationResult.RegisterUser.Cancelled
        navigator.setFlowResult(result)
    }
}
