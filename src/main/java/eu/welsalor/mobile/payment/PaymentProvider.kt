package eu.welsalor.mobile.payment

import android.app.Activity
import android.content.Intent
import eu.welsalor.mobile.domain.model.order.payment.WebPayment
import eu.welsalor.mobile.payment.model.PaymentResult

/**
 * Contract for running a WebPayment from an activity to a PaymentResult and recognising which
 * activity results belong to this provider.
 */
interface PaymentProvider {
    suspend fun processWebPayment(activity: Activity, webPayment: WebPayment): PaymentResult
    fun isResultOfRequest(requestCode: Int, data: Intent?): Boolean
}
