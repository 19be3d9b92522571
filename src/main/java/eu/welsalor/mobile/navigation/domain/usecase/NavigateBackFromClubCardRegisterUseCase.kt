/*
 * Asks the navigator to step back within the club card register flow; it sends a navigation
 * request instead of setting a flow result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateBackFromClubCardRegisterUseCase(
    private val navigator: Navigator,
) {

    fun navigateBack() {
        navigator.navigate(NavigationRequest.CreateClubCardRegisterFlow.NavigateBack)
    }
}
