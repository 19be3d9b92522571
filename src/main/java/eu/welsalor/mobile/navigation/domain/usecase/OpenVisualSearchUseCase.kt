package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OpenVisualSearchUseCase(
    private val navigator: Navigator,
) {

    /**
     * Launches the external visual search screen, suspends until the navigator delivers its
     * NavigationResult, and returns that result unchanged, so it must be called from a coroutine.
     */
    suspend fun openVisualSearch(): NavigationResult {
        return navigator.navigateForResult(NavigationRequest.External.VisualSearchScreen)
    }
}
