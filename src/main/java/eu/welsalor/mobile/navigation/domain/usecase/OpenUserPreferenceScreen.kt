package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class OpenUserPreferenceScreen(
    private val navigator: Navigator2,
) {
    fun openUserPreferenceScreen() {
        // Opens a tab screen directly and expects no result back.
        navigator.navigate(NavigationRequest.Main.Tab.UserPreferenceScreen)
    }
}
