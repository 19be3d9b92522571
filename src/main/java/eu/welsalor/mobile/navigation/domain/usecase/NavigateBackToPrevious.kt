package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class NavigateBackToPrevious(
    private val navigator: Navigator2
) {

    fun navigateBackToPrevious() {
        // Sends the same Order NavigateBack request as the NavigateBack use case.
        navigator.navigate(NavigationRequest.Order.NavigateBack)
    }

}
