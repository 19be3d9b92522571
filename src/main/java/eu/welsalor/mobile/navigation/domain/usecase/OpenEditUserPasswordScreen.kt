/*
 * Opens the external password-editing screen and reduces its navigation result to one of two
 * marker objects.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OpenEditUserPasswordScreen(
    private val navigator: Navigator,
) {
    /**
     * Only PasswordChangeCompleted maps to PasswordChanged and every other result yields
     * CanceledResult; the declared type is Any, so callers must type-check.
     */
    suspend fun openEditUserPasswordScreen(): Any =
        if (navigator.navigateForResult(NavigationRequest.External.EditUserPasswordScreen)
            is NavigationResult.PasswordChangeCompleted
        ) {
            PasswordChanged
        } else {
            CanceledResult
        }
}
