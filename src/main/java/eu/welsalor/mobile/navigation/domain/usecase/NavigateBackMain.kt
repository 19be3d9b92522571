/*
 * Sends the Main flow's NavigateBack request to the Navigator; it takes no input and returns
 * nothing.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateBackMain(
    private val navigator: Navigator,
) {

    operator fun invoke() {
        navigator.navigate(request = NavigationRequest.Main.NavigateBack)
    }
}
