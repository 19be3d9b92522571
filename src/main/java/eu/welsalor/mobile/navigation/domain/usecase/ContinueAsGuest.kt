/*
 * Sets the authentication flow result to ContinueAsGuest; it takes no input and reads no session
 * state.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

internal class ContinueAsGuest(
    private val navigator: Navigator,
) {

    operator fun invoke() {
        navigator.setFlowResult(result = NavigationResult.Authentication.ContinueAsGuest)
    }
}
