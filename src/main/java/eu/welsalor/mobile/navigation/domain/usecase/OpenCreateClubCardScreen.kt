/*
 * Opens the external club card creation screen and hands back whatever NavigationResult the
 * Navigator returns, leaving its meaning to the caller.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OpenCreateClubCardScreen(
    private val navigator: Navigator,
) {

    suspend operator fun invoke(): NavigationResult {
        return navigator.navigateForResult(
            request = NavigationRequest.External.CreateClubCardScreen
        )
    }
}
