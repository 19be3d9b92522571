/*
 * Reports a cancelled outcome for the current flow by setting NavigationResult.Cancelled on the
 * navigator.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class CancelNavigation(
    private val navigator: Navigator
) {

    fun cancelNavigation() {
        navigator.setFlowResult(result = NavigationResult.Cancelled)
    }

}
