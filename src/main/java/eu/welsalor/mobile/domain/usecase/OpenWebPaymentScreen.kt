/*
 * Runs a web payment and tracks it. It records the payment start, then suspends until the top
 * activity holder supplies an activity that is at least STARTED. It passes that activity and the
 * payment to the payment provider. Before the result goes back to the caller, the result is turned
 * into a success or failure tracking event. Each returned result therefore produces one start
 * event and one outcome event, and the caller still decides what to do on cancel, CVV or error.
 */
package eu.welsalor.mobile.domain.usecase

import android.app.Activity
import androidx.lifecycle.Lifecycle
import eu.welsalor.mobile.domain.model.order.payment.PaymentDetails
import eu.welsalor.mobile.domain.model.order.payment.WebPayment
import eu.welsalor.mobile.payment.PaymentProvider
import eu.welsalor.mobile.payment.model.PaymentResult
import eu.welsalor.mobile.tracking.PaymentDetailsTracker
import eu.welsalor.mobile.tracking.PaymentFailureReason
import eu.welsalor.mobile.tracking.PaymentFailureTracker
import eu.welsalor.mobile.tracking.PaymentSuccessTracker
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder

class OpenWebPaymentScreen(
    private val topRootActivityHolder: TopActivityHolder<Activity>,
    private val payUPaymentProcess: PaymentProvider,
    private val trackPaymentStart: PaymentDetailsTracker,
    private val trackPaymentSucceeded: PaymentSuccessTracker,
    private val trackPaymentFailed: PaymentFailureTracker,
) {
    /**
     * Success goes to the success tracker. Cancelled, CVV required and error all go to the failure
     * tracker, each with its own failure reason.
     */
    private fun dispatchPaymentResult(
        paymentResult: PaymentResult,
        paymentDetails: PaymentDetails,
    ) {
        when (paymentResult) {
            PaymentResult.Success -> trackPaymentSucceeded.trackSuccess(paymentDetails)
            PaymentResult.Cancelled -> trackPaymentFailed.trackFailure(paymentDetails, PaymentFailureReason.Canceled)
            PaymentResult.ContinueWithCvv -> trackPaymentFailed.trackFailure(paymentDetails, PaymentFailureReason.CvvRequired)
            PaymentResult.Error -> trackPaymentFailed.trackFailure(paymentDetails, PaymentFailureReason.Error)
        }
    }

    suspend operator fun invoke(
        webPayment: WebPayment,
        paymentDetails: PaymentDetails,
    ): PaymentResult {
        trackPaymentStart.trackPayment(paymentDetails)

        // The provider needs this activity to run the payment, so the call waits here until an
        // activity in at least the STARTED state is available.
        val currentActivity: Activity =
            topRootActivityHolder.awaitActivity(
                stateAtLeast = Lifecycle.State.STARTED,
                kClass = Activity::class,
            )

        val paymentResult: PaymentResult =
            payUPaymentProcess.processWebPayment(
                activity = currentActivity,
                webPayment = webPayment,
            )

        dispatchPaymentResult(paymentResult, paymentDetails)

        return paymentResult
    }
}
