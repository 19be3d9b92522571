/*
 * Marks the reset password flow as completed by passing a Completed result to the navigator's
 * completeFlow call.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class CompleteResetPassword(
    private val navigator: Navigator
) {
    fun complete() {
        navigator.completeFlow(NavigationResult.ResetPassword.Completed)
    }
}
