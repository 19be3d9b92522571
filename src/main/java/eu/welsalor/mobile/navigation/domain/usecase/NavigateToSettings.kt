/*
 * Opens the settings screen in the main tab area with a single request to the navigator.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateToSettings(
    private val navigator: Navigator
) {

    fun navigateToSettings() {
        navigator.navigate(request = NavigationRequest.Main.Tab.SettingsScreen)
    }

}
