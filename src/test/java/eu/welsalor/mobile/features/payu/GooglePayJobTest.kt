package eu.welsalor.mobile.features.payu

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.payu.android.front.sdk.payment_library_google_pay_module.service.d
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Google Pay through PayU, on a device with Google Play services: the order placed with Google Pay opens Google
 * Pay's sheet; the token the sheet hands back goes to PayU with the order's payment and the confirmation shows.
 */
@RunWith(RobolectricTestRunner::class)
class GooglePayJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerPaysWithGooglePay() {
        shadowOf(host.application.packageManager).installPackage(
            PackageInfo().apply { packageName = "com.google.android.gms"; applicationInfo = ApplicationInfo().apply { packageName = "com.google.android.gms"; enabled = true } },
        )
        host.checkOut()
        host.choosePayment("Google Pay")
        // Google Pay's own button places the order.
        host.click(R.id.secondaryButton)
        host.idle(5)

        // The sheet opens for its result; it hands back the payment's token as Android does.
        val sheet = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals(d.REQUEST_CODE, sheet.requestCode)
        shadowOf(host.activity).receiveResult(sheet.intent, Activity.RESULT_OK, d.resultOf("google-pay-token"))
        host.idle(5)
        assertTrue(host.shownFragments().any { it is OrderCompletedFragment })

        val order = host.serverGet("enp/orders/3" /* after the data file's two past orders */)
        assertTrue(order, listOf("\"payu_method\":\"ap\"", "\"payment_status\":\"pending\"").all { it in order })
    }
}
