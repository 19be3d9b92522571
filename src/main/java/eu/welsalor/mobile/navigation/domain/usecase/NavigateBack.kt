package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator2

class NavigateBack(
    private val navigator: Navigator2
) {

    fun navigateBack() {
        // NavigateBackToPrevious sends this exact same Order NavigateBack request.
        navigator.navigate(NavigationRequest.Order.NavigateBack)
    }

}
