/*
 * Opens the external reset-password screen for a token and suspends until it returns. The result
 * comes back unmapped, so callers must check for Cancelled and every other outcome themselves.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.userprofile.ResetPasswordToken
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

internal class OpenResetPasswordScreen(
    private val navigator: Navigator,
) {

    suspend operator fun invoke(token: ResetPasswordToken): NavigationResult =
        navigator.navigateForResult(
            request = NavigationRequest.External.ResetPasswordScreen(token),
        )
}
