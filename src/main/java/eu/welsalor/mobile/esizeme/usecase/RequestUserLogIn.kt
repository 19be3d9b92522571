/*
 * Opens the login screen, suspends until it reports an outcome, and turns that outcome into a
 * Boolean that is true only for a completed login.
 */
package eu.welsalor.mobile.esizeme.usecase

import eu.welsalor.mobile.navigation.domain.usecase.LoginOutcome
import eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult
import javax.inject.Inject

class RequestUserLogIn @Inject constructor(
    private val openLoginUserScreen: OpenLoginUserScreenForResult
) {

    suspend operator fun invoke(): Boolean {
        return openLoginUserScreen.openLoginUserScreenForResult().isLoggedIn()
    }

    /**
     * Every outcome other than LoginOutcome.LoggedIn maps to false.
     */
    private fun LoginOutcome.isLoggedIn(): Boolean = this == LoginOutcome.LoggedIn

}
