/*
 * Opens the external web payment chooser with the order's payment details and available web
 * payment methods, then suspends until a result arrives.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.order.payment.OrderPaymentDetails
import eu.welsalor.mobile.domain.model.order.payment.WebPaymentMethod
import eu.welsalor.mobile.navigation.domain.data.Navigator
import eu.welsalor.mobile.navigation.domain.data.NavigationRequest
import eu.welsalor.mobile.navigation.domain.model.NavigationResult

class OpenWebPaymentChooserScreen(
    private val navigator: Navigator
) {

    suspend fun open(
        paymentDetails: OrderPaymentDetails,
        webPaymentMethods: List<WebPaymentMethod>
    ): NavigationResult {
        // The raw NavigationResult is returned unmapped, so callers must check its type themselves
        // to learn the outcome.
        return navigator.navigateForResult(
            NavigationRequest.External.WebPaymentChooserScreen(
                paymentDetails = paymentDetails, webPaymentMethods = webPaymentMethods
            )
        )
    }
}
