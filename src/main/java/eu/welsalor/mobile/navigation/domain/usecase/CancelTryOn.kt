package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator2
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

internal class CancelTryOn(
    private val navigator: Navigator2,
) {

    /**
     * Reports TryOnCancelled as the flow result; nothing is navigated directly.
     */
    operator fun invoke() {
        navigator.setFlowResult(result = NavigationResult.TryOnCancelled)
    }
}
