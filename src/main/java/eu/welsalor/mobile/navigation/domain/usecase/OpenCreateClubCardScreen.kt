package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OpenCreateClubCardScreen(
    private val navigator: Navigator2,
) {

    /**
     * Suspends until the screen returns, and hands back the raw result without interpreting it.
     */
    suspend operator fun invoke(): NavigationResult {
        return navigator.navigateForResult(
            request = NavigationRequest.External.CreateClubCardScreen
        )
    }
}
