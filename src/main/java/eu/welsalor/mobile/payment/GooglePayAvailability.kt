/*
 * Checks whether Google Pay can be used. isPaymentProcessAvailable waits for a STARTED activity,
 * wraps it in a new d and suspends until the listener passed to its c method reports back. A
 * SUCCESS status resumes with true, while any other or null status, or an exception, resumes with
 * false.
 */
package eu.welsalor.mobile.payment

import android.app.Activity
import androidx.lifecycle.Lifecycle
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.a
import com.payu.android.front.sdk.payment_library_google_pay_module.listener.b
import com.payu.android.front.sdk.payment_library_google_pay_module.service.d
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GooglePayAvailability(
    private val topActivityHolder: TopActivityHolder<Activity>
) {

    private suspend fun getGooglePayService(): d {
        val activity = topActivityHolder.awaitActivity(Lifecycle.State.STARTED, Activity::class)
        return d(activity)
    }

    private suspend fun checkAvailability(service: d): Boolean {
        // suspendCoroutine throws if resumed twice, so each listener may fire only one of b or a,
        // once.
        return suspendCoroutine<Boolean> { continuation ->
            service.c(AvailabilityListener(continuation))
        }
    }

    suspend fun isPaymentProcessAvailable(): Boolean {
        val service = getGooglePayService()
        return checkAvailability(service)
    }

    private class AvailabilityListener(private val continuation: Continuation<Boolean>) :
        a {

        override fun b(status: b?) {
            continuation.resume(status == b.SUCCESS)
        }

        override fun a(exception: Exception) {
            continuation.resume(false)
        }
    }
}
