/*
 * Switches the main tabs to the user preference screen, without waiting for a result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenUserPreferenceScreen(
    private val navigator: Navigator,
) {
    fun openUserPreferenceScreen() {
        navigator.navigate(NavigationRequest.Main.Tab.UserPreferenceScreen)
    }
}
