/*
 * Runs a PayU pay-by-link payment as a suspending call. processWebPayment stores its continuation
 * in a field and starts the PayU authorization from the given activity. The host must then pass
 * activity results to isResultOfRequest, which maps the returned details to a PaymentResult and
 * resumes the stored continuation. That single field is the state the two calls share, so only one
 * payment may be pending at a time.
 */
package eu.welsalor.mobile.features.payu.real

import android.app.Activity
import android.content.Intent
import com.payu.android.front.sdk.payment_library_core_android.events.AuthorizationDetails
import com.payu.android.front.sdk.payment_library_webview_module.web.authorization.c
import com.payu.android.front.sdk.payment_library_webview_module.web.event.PaymentDetails
import com.payu.android.front.sdk.payment_library_webview_module.web.service.a
import eu.welsalor.mobile.domain.model.order.payment.WebPayment
import eu.welsalor.mobile.payment.PaymentProvider
import eu.welsalor.mobile.payment.model.PaymentResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RealPayUPaymentProcess : PaymentProvider {

    /**
     * Non-null only while a payment is waiting for its activity result; it is cleared on
     * completion or on cancellation.
     */
    private var continuation: Continuation<PaymentResult>? = null

    override fun isResultOfRequest(requestCode: Int, data: Intent?): Boolean {
        // Only results of the PayU web payment request are handled here
        if (requestCode != 501) return false
        // A missing intent and a null returned by a.a both end as PaymentResult.Error.
        val paymentResult = data?.let { intent ->
            a.a(intent)?.let { mapPaymentResult(it) }
        } ?: PaymentResult.Error
        // If no payment is pending, nothing is resumed, but the request code is still reported as
        // handled.
        completePayment(paymentResult)
        return true
    }

    override suspend fun processWebPayment(
        activity: Activity,
        webPayment: WebPayment,
    ): PaymentResult = suspendCancellableCoroutine { continuation ->
        if (this.continuation != null) throw IllegalStateException("Another payment in progress")
        this.continuation = continuation
        // The launch uses the caller's coroutine context, so it shares the caller's job and
        // dispatcher.
        val awaitActivityJob = CoroutineScope(continuation.context).launch {
            launchPayuAuthorization(activity, webPayment)
        }
        // Clearing the field here keeps a later processWebPayment from being rejected as another
        // payment in progress.
        continuation.invokeOnCancellation {
            this.continuation = null
            awaitActivityJob.cancel()
        }
    }

    /**
     * The field is cleared after resuming so the next payment can start; a repeated result then
     * finds null and is ignored.
     */
    private fun completePayment(result: PaymentResult) {
        continuation?.resume(result)
        continuation = null
    }

    private fun launchPayuAuthorization(
        activity: Activity,
        webPayment: WebPayment,
    ) {
        a.b(
            activity,
            AuthorizationDetails.b()
                .b(com.payu.android.front.sdk.payment_library_core_android.events.a.PAY_BY_LINK)
                .c(webPayment.continueUrl)
                .d(webPayment.link)
                .a(),
        )
    }

    /**
     * Only three statuses get their own result; any other value maps to Error.
     */
    private fun mapPaymentResult(details: PaymentDetails): PaymentResult =
        when (details.b()) {
            c.SUCCESS -> PaymentResult.Success
            c.CANCEL_PAYMENT -> PaymentResult.Cancelled
            c.WARNING_CONTINUE_CVV -> PaymentResult.ContinueWithCvv
            else -> PaymentResult.Error
        }
}
