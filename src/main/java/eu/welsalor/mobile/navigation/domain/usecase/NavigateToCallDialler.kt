/*
 * Opens the call dialler as an external navigation request that carries the given phone number,
 * passed on unchanged and without checks.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateToCallDialler(
    private val navigator: Navigator
) {

    fun navigateToCallDialler(phoneNumber: String) {
        navigator.navigate(NavigationRequest.External.CallDiallerScreen(phoneNumber = phoneNumber))
    }

}
