/*
 * Opens the web payment chooser screen for an order. The payment details pass through unchanged,
 * and only the methods that FilterSupportedWebPaymentMethods keeps are offered. If every method is
 * excluded, the chooser still opens with an empty list.
 */
package eu.welsalor.mobile.domain.usecase.payment

import eu.welsalor.mobile.domain.model.order.payment.OrderPaymentDetails
import eu.welsalor.mobile.domain.model.order.payment.WebPaymentMethod
import eu.welsalor.mobile.navigation.domain.usecase.OpenWebPaymentChooserScreen

class PayForOrderOnWeb(
    private val openWebPaymentChooserScreen: OpenWebPaymentChooserScreen,
    private val filterSupportedMethods: FilterSupportedWebPaymentMethods
) {
    suspend fun openWebPaymentChooser(
        paymentDetails: OrderPaymentDetails,
        webPaymentMethods: List<WebPaymentMethod>
    ) {
        openWebPaymentChooserScreen.open(
            paymentDetails = paymentDetails,
            webPaymentMethods = filterSupportedMethods.filter(webPaymentMethods)
        )
    }
}
