/*
 * Ends the authentication flow by handing the navigator a Cancelled authentication result through
 * setFlowResult, without navigating anywhere itself.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class CancelAuthentication(
    private val navigator: Navigator
) {

    fun cancel() {
        navigator.setFlowResult(NavigationResult.Authentication.Cancelled)
    }
}
