/*
 * Translates the Google Pay status returned by the payment gateway into the app's own domain
 * status.
 */
package eu.welsalor.mobile.data.order

import eu.welsalor.mobile.api.enp.model.payment.PayUGooglePayResponse
import eu.welsalor.mobile.domain.model.order.payment.GooglePayPayment

class GooglePayStatusMapper {

    /**
     * Codes are matched as exact text, so a null status, a null code or any unlisted or
     * differently cased code maps to Error.
     */
    fun mapStatus(status: PayUGooglePayResponse.GooglePayData.GooglePayDataStatus?): GooglePayPayment.GooglePayData.GooglePayStatus =
        when (status?.statusCode) {
            "SUCCESS" -> GooglePayPayment.GooglePayData.GooglePayStatus.Success
            "WARNING_CONTINUE_3DS" -> GooglePayPayment.GooglePayData.GooglePayStatus.WarningContinue3DS
            "WARNING_CONTINUE_CVV" -> GooglePayPayment.GooglePayData.GooglePayStatus.WarningContinueCVV
            "WARNING_CONTINUE_REDIRECT" -> GooglePayPayment.GooglePayData.GooglePayStatus.WarningContinueRedirect
            else -> GooglePayPayment.GooglePayData.GooglePayStatus.Error
        }
}
