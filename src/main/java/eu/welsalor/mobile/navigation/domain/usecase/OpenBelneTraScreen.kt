/*
 * Opens the external BelneTra screen for the given payment details and waits on navigateForResult
 * before returning.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.order.payment.BelneTraPaymentDetails
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.data.Navigator

class OpenBelneTraScreen(
    private val navigator: Navigator,
) {

    suspend operator fun invoke(paymentDetails: BelneTraPaymentDetails) {
        // The returned result is ignored; callers only wait for the call to finish.
        navigator.navigateForResult(request = NavigationRequest.External.BelneTraScreen(paymentDetails))
    }
}
