/*
 * Shows the payment error dialog, waits for its result and reports whether that result was a
 * retry.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class ShouldRetryPayment(
    private val navigator: Navigator,
) {

    suspend operator fun invoke(): Boolean {
        val navigationResult = navigator.navigateForResult(
            request = NavigationRequest.Dialog.PaymentError
        )

        // Any other NavigationResult yields false, so the caller does not retry.
        return navigationResult is NavigationResult.Payment.Retried
    }
}
