/*
 * Reports CreateClubCardCompleted as the current flow's result; unlike the setResultForRequest
 * callers, it takes no request code.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class ClubCardCreatedUseCase(
    private val navigator: Navigator,
) {

    fun notifyClubCardCreated() {
        navigator.setFlowResult(NavigationResult.CreateClubCardCompleted)
    }
}
