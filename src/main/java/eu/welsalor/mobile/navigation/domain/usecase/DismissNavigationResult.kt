/*
 * Ends the pending result by setting Cancelled as the flow result, the same value that
 * CancelNavigation sets.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class DismissNavigationResult(
    private val navigator: Navigator
) {

    fun dismissNavigationResult() {
        navigator.setFlowResult(result = NavigationResult.Cancelled)
    }

}
