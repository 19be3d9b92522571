package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

/**
 * A use case for opening the edit user data app screen.
 */
class OpenEditUserDataScreen(private val navigator: Navigator) {
    fun open() {
        // An External request, unlike the address screens, and no result is awaited.
        navigator.navigate(NavigationRequest.External.EditUserDataScreen)
    }
}
