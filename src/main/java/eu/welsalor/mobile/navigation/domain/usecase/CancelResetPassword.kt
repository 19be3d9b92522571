/*
 * Finishes the reset-password flow with its Cancelled result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

internal class CancelResetPassword(
    private val navigator: Navigator,
) {

    operator fun invoke() {
        // Uses completeFlow, not the setFlowResult call that the other cancel use cases here make.
        navigator.completeFlow(
            result = NavigationResult.ResetPassword.Cancelled,
        )
    }
}
