/*
 * Starts processWebPayment in a coroutine and checks the activity it starts: request code 501,
 * ACTION_VIEW, and the link as the data. Results are then fed through isResultOfRequest, and the
 * waiting payment finishes with the outcome built by a.resultOf(c.SUCCESS). The Config with plain
 * Application runs the test without the app's own Application class.
 */
package eu.welsalor.mobile.features.payu.real

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.payu.android.front.sdk.payment_library_webview_module.web.authorization.c
import com.payu.android.front.sdk.payment_library_webview_module.web.service.a
import eu.welsalor.mobile.domain.model.order.payment.WebPayment
import eu.welsalor.mobile.payment.model.PaymentResult
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Paying by link opens the PayU page for request 501 and ends with the outcome PayU reports.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RealPayUPaymentProcessTest {

    @Test
    fun payByLinkOpensThePageAndEndsWithTheReportedOutcome() = runBlocking {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val process = RealPayUPaymentProcess()

        // UNDISPATCHED on Unconfined runs the body on this thread up to its first suspension. The
        // activity is therefore already started when async returns, and the next line can read it
        // without yielding runBlocking.
        val payment = async(Dispatchers.Unconfined, start = CoroutineStart.UNDISPATCHED) {
            process.processWebPayment(activity, WebPayment("https://pay.example/link", "https://shop.example/continue"))
        }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(501, started.requestCode)
        assertEquals(Intent.ACTION_VIEW, started.intent.action)
        assertEquals("https://pay.example/link", started.intent.dataString)

        // Request code 7 with no data is not taken as this payment's result, so the call answers
        // false.
        assertFalse(process.isResultOfRequest(7, null))
        assertTrue(process.isResultOfRequest(501, a.resultOf(c.SUCCESS)))
        // The Success comes from the result handed over for request 501.
        assertEquals(PaymentResult.Success, payment.await())
    }
}
