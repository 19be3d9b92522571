/*
 * Opens the external BLIK payment screen for given order payment details and suspends until the
 * navigator returns its result.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.order.payment.OrderPaymentDetails
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OpenBlikPayment(
    private val navigator: Navigator,
) {
    /**
     * The NavigationResult comes back as is, so callers must read success or cancellation from it
     * themselves.
     */
    suspend fun openBlikScreen(paymentDetails: OrderPaymentDetails): NavigationResult =
        navigator
            .navigateForResult(NavigationRequest.External.BlikScreen(paymentDetails))
}
