/*
 * Opens the email-confirmation screen in the authentication flow and hands it the given login
 * data. The call returns nothing and waits for no result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.authentication.UserLoginData
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenConfirmEmailUseCase(
    private val navigator: Navigator,
) {
    fun open(
        userLoginData: UserLoginData,
    ) {
        navigator.navigate(NavigationRequest.Authentication.ConfirmEmailScreen(userLoginData))
    }
}
