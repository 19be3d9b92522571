/*
 * Runs a cart refresh either directly or only after the user passes a login screen, chosen by a
 * cart feature flag. When login is required, it sets the auth context to checkout and opens the
 * login screen with registration on and guest mode tied to IsSizeMeEnabled. It refreshes only if
 * the outcome counts as authenticated.
 */
package eu.welsalor.mobile.domain.usecase.cart

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.navigation.domain.model.FlowEntryPoint
import eu.welsalor.mobile.navigation.domain.usecase.LoginOutcome
import eu.welsalor.mobile.navigation.domain.usecase.OpenLoginUserScreenForResult
import eu.welsalor.mobile.tracking.ScreenType
import eu.welsalor.mobile.tracking.TrackAuthContext

public class PerformCartActionRequiringOptionalAuthentication(
    private val openLoginUserScreen: OpenLoginUserScreenForResult,
    private val determineShouldAllowGuestPurchase: IsSizeMeEnabled,
    private val config: CartFeatureSet,
    private val setAuthPlaceContext: TrackAuthContext,
) {

    private suspend fun doOnSuccessfulAuthentication(action: CartRefresher) {

        setAuthPlaceContext.setAuthContext(ScreenType.Checkout)

        val loginOutcome = openLoginUserScreen.openLoginUserScreenForResult(
            isRegistrationEnabled = true,
            isGuestModeEnabled = determineShouldAllowGuestPurchase.isEnabled(),
            shouldDisplayLoginInfoHeader = true,
            signInContext = FlowEntryPoint.Checkout,
        )

        // Returning here skips the action without telling the caller, so a rejected login looks
        // the same as a finished refresh.
        if (!isAuthenticationSatisfied(loginOutcome)) return

        action.refresh()
    }

    /**
     * Continuing as a guest counts only while the guest switch is enabled, checked again here. Any
     * other outcome blocks the action.
     */
    private fun isAuthenticationSatisfied(loginOutcome: LoginOutcome) =
        loginOutcome == LoginOutcome.LoggedIn ||
            (determineShouldAllowGuestPurchase.isEnabled() && loginOutcome == LoginOutcome.ContinueAsGuest)

    public suspend fun performCartAction(cartAction: CartRefresher) {
        // With the flag off, no login screen is shown and the action runs at once.
        return if (config.isLoggingFromCart()) {
            doOnSuccessfulAuthentication(cartAction)
        } else {
            cartAction.refresh()
        }
    }
}
