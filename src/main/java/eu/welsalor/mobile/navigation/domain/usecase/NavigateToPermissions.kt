/*
 * Navigates to the permissions screen in the main tab area by sending its request to the
 * navigator.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateToPermissions(
    private val navigator: Navigator
) {

    fun navigateToPermissions() {
        navigator.navigate(NavigationRequest.Main.Tab.PermissionsScreen)
    }

}
