/*
 * Sends the external request for the system settings screen, with no arguments and no result
 * awaited.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenSystemSettingsUseCase(
    private val navigator: Navigator
) {
    fun openSystemSettings() {
        navigator.navigate(NavigationRequest.External.SystemSettingsScreen)
    }
}
