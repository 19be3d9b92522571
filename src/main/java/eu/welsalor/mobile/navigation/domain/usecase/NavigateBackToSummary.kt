/*
 * Asks the navigator to return to the order summary by sending the NavigateBackToSummary order
 * request.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class NavigateBackToSummary(
    private val navigator: Navigator,
) {

    fun navigateBackToSummary() {
        navigator.navigate(NavigationRequest.Order.NavigateBackToSummary)
    }

}
