package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class NavigateToSettings(
    private val navigator: Navigator2
) {

    fun navigateToSettings() {
        // Requested as a Main tab screen, and the call takes no parameters.
        navigator.navigate(request = NavigationRequest.Main.Tab.SettingsScreen)
    }

}
