/*
 * Switches to the profile tab, optionally carrying the registration result that led there.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OpenProfileAfterRegistration(
    private val navigator: Navigator,
) {
    /**
     * Null by default, so the profile opens without registration data.
     */
    fun openProfile(registrationResult: NavigationResult.RegisterUser.Registered? = null) {
        navigator.navigate(NavigationRequest.Main.Tab.ProfileScreen(registrationResult))
    }
}
