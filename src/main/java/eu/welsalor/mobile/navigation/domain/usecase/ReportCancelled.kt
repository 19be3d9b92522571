/*
 * Ends the current screen with a Cancelled result through the Navigator's finishWithResult.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class ReportCancelled(
    private val navigator: Navigator,
) {

    operator fun invoke() {
        navigator.finishWithResult(result = NavigationResult.Cancelled)
    }
}
