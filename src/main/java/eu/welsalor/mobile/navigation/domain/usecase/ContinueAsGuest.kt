package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator2
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

internal class ContinueAsGuest(
    private val navigator: Navigator2,
) {

    /**
     * Sets ContinueAsGuest as the authentication flow result; no login happens here.
     */
    operator fun invoke() {
        navigator.setFlowResult(result = NavigationResult.Authentication.ContinueAsGuest)
    }
}
