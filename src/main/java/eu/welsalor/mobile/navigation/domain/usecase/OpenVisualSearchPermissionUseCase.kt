/*
 * Suspends until the visual search camera permission screen, opened through the navigator's
 * external request path, hands back a NavigationResult, which invoke returns to the caller.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OpenVisualSearchPermissionUseCase internal constructor(
    private val navigator: Navigator,
) {
    suspend operator fun invoke(): NavigationResult {
        return navigator.navigateForResult(NavigationRequest.External.VisualSearchCameraPermissionScreen)
    }
}
