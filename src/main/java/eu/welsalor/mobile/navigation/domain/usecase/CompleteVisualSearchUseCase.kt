/*
 * Opens the visual search product list inside the main tab, then sets Completed as the flow
 * result, so the navigation is issued before the result is reported.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class CompleteVisualSearchUseCase(
    private val navigator: Navigator,
) {

    fun completeVisualSearch() {
        navigator.navigate(NavigationRequest.Main.Tab.VisualSearchProductListScreen)
        navigator.setFlowResult(NavigationResult.Completed)
    }
}
