/*
 * Drives a Google Pay checkout in two steps: openDialog builds a request from the dialog data's
 * total price and currency and hands it to a d along with the configured merchant and gateway ids.
 * Later, handleActivityResult turns the activity result for that dialog into a GooglePayResult.
 * Each step creates its own d after suspending until an activity is STARTED, and the class keeps
 * no state of its own between the two calls.
 */
package eu.welsalor.mobile.payment

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import com.payu.android.front.sdk.payment_library_google_pay_module.service.d
import eu.welsalor.mobile.domain.model.order.payment.GooglePayToken
import eu.welsalor.mobile.payment.model.GooglePayDialogData
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder

class GooglePay(
    private val googlePayConfiguration: GooglePayConfiguration,
    private val topActivityHolder: TopActivityHolder<Activity>
) {
    /**
     * Suspends on the holder's awaitActivity with STARTED and wraps the returned activity in a new
     * d, so every call gets a fresh instance.
     */
    private suspend fun getGooglePayService(): d {
        val activity = topActivityHolder.awaitActivity(Lifecycle.State.STARTED, Activity::class)
        return d(activity)
    }

    /**
     * The Int totalPrice is passed to the builder unchanged from GooglePayDialogData, with no
     * conversion here.
     */
    private fun buildPaymentRequest(
        totalPrice: Int,
        currency: com.payu.android.front.sdk.payment_library_google_pay_module.model.a
    ): com.payu.android.front.sdk.payment_library_google_pay_module.builder.a {
        return com.payu.android.front.sdk.payment_library_google_pay_module.builder.a.b()
            .c(totalPrice)
            .b(currency)
            .a()
    }

    // 1236 is the request code of the Google Pay dialog
    fun isGooglePayRequest(requestCode: Int): Boolean {
        return requestCode == 1236
    }

    suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ): GooglePayResult {
        // Any other request code is not this dialog's and maps to PaymentResultLoading, as do
        // unknown result codes.
        return when {
            requestCode == 1236 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // An OK result without an Intent carries nothing to read, so it is
                        // reported as cancelled rather than as success.
                        if (data == null) {
                            GooglePayResult.PaymentResultCancelled
                        } else {
                            // A null from b is also treated as cancelled; otherwise its
                            // googlePayToken string is wrapped in a GooglePayToken.
                            val paymentData = getGooglePayService().b(data)

                            paymentData?.let { GooglePayResult.Success(GooglePayToken(it.googlePayToken)) }
                                ?: run { GooglePayResult.PaymentResultCancelled }
                        }
                    }

                    // Backing out maps to PaymentResultNone, whereas PaymentResultCancelled here
                    // means OK without usable data.
                    Activity.RESULT_CANCELED -> GooglePayResult.PaymentResultNone
                    // AutoResolveHelper.RESULT_ERROR
                    1 -> {
                        // data may be null here and is passed to a as is.
                        val status = getGooglePayService().a(data)
                        GooglePayResult.ErrorWithMessage(status.b())
                    }

                    else -> GooglePayResult.PaymentResultLoading
                }
            }

            else -> GooglePayResult.PaymentResultLoading
        }
    }

    /**
     * Returns once the dialog is started; its outcome arrives through the host activity's result,
     * which must be routed to isGooglePayRequest and handleActivityResult.
     */
    suspend fun openDialog(googleDialogData: GooglePayDialogData) {
        buildPaymentRequest(
            totalPrice = googleDialogData.totalPrice,
            currency = googleDialogData.currency
        ).let {
            getGooglePayService().d(
                it,
                googlePayConfiguration.getMerchantId(),
                googlePayConfiguration.getGatewayId()
            )
        }
    }

    /**
     * Only Success carries a token, and only ErrorWithMessage carries a message, which defaults to
     * an empty string but may be null.
     */
    sealed class GooglePayResult {
        object PaymentResultNone : GooglePayResult()
        object PaymentResultCancelled : GooglePayResult()
        data class ErrorWithMessage(val message: String? = "") : GooglePayResult()
        object PaymentResultLoading : GooglePayResult()
        data class Success(val token: GooglePayToken) : GooglePayResult()
    }
}
