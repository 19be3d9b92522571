/*
 * Sends the NavigateBack order request to the navigator, with no target screen or result attached.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateBackToPrevious(
    private val navigator: Navigator
) {

    fun navigateBackToPrevious() {
        navigator.navigate(NavigationRequest.Order.NavigateBack)
    }

}
