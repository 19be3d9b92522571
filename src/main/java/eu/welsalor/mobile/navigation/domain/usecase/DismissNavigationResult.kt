package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator2
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class DismissNavigationResult(
    private val navigator: Navigator2
) {

    fun dismissNavigationResult() {
        // Has the same effect as CancelNavigation: both set Cancelled as the flow result.
        navigator.setFlowResult(result = NavigationResult.Cancelled)
    }

}
