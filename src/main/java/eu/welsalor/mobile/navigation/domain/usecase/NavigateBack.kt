/*
 * Asks the navigator to go back one step by sending the NavigateBack order request.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateBack(
    private val navigator: Navigator
) {

    fun navigateBack() {
        navigator.navigate(NavigationRequest.Order.NavigateBack)
    }

}
