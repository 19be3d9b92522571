/*
 * Reports Authentication.LoggedIn as the current flow's result through setFlowResult, and does no
 * navigation of its own.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class LoginCompletedUseCase(
    private val navigator: Navigator,
) {

    fun notifyLoggedIn() {
        navigator.setFlowResult(NavigationResult.Authentication.LoggedIn)
    }
}
