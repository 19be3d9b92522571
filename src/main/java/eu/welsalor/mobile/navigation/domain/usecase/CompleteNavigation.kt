/*
 * Finishes the current navigation flow by handing the navigator a Completed result, with nothing
 * returned.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class CompleteNavigation(
    private val navigator: Navigator,
) {
    fun complete() {
        navigator.finishWithResult(NavigationResult.Completed)
    }
}
