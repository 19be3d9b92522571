/*
 * Reports PasswordChangeCompleted as the current flow's result through setFlowResult; it navigates
 * nowhere itself.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class PasswordChangedUseCase(
    private val navigator: Navigator,
) {

    fun notifyPasswordChanged() {
        navigator.setFlowResult(NavigationResult.PasswordChangeCompleted)
    }
}
