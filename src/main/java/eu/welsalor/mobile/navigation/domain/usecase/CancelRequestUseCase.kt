package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator2
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class CancelRequestUseCase(
    private val navigator: Navigator2,
) {

    /**
     * Delivers Cancelled as the result of the request with this code.
     */
    fun cancelRequest(navigationRequestCode: Int) {
        navigator.setResultForRequest(navigationRequestCode, NavigationResult.Cancelled)
    }
}
