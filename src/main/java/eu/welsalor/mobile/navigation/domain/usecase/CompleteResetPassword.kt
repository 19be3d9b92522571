package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator2
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class CompleteResetPassword(
    private val navigator: Navigator2
) {
    /**
     * Uses completeFlow, not setFlowResult, to deliver Completed to the flow.
     */
    fun complete() {
        navigator.completeFlow(NavigationResult.ResetPassword.Completed)
    }
}
