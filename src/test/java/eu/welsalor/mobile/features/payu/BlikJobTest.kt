package eu.welsalor.mobile.features.payu

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.order.OrderViewIds
import eu.welsalor.mobile.features.order.payment.blik.BlikFragment
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment
import eu.welsalor.mobile.translations.TranslationStrings
import eu.welsalor.mobile.view.pinview.PinView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * BLIK through PayU: the order placed with BLIK opens the BLIK screen; the 6-digit code typed is sent with the
 * order's payment, the app asks to confirm it in the bank's app and closes on the order's confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class BlikJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerPaysWithBlik() {
        host.checkOut()
        host.choosePayment("BLIK")
        host.click(R.id.primaryButton)
        host.idle(5)

        val blik = host.shownFragments().filterIsInstance<BlikFragment>().single()
        blik.requireView().findViewById<PinView>(OrderViewIds.pinViewId)!!.setText("777123")
        host.idle()
        // The button spins while the code is sent: a frame a tick keeps the host's clock going.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
        blik.requireView().findViewById<View>(OrderViewIds.submitButtonId)!!.performClick()
        host.idle(5)

        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(host.activity.getString(TranslationStrings.blikDialogMessage), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle(5)
        val completed = host.shownFragments().filterIsInstance<OrderCompletedFragment>().single()
        assertTrue(completed.requireView().findViewById<TextView>(R.id.imageTitleText)!!.text.toString().matches(Regex("ORD/C\\d{6}/3")) /* the cart's number depends on how many carts the server opened before */)

        // The server keeps the BLIK payment pending until PayU reports it.
        val order = host.serverGet("enp/orders/3" /* after the data file's two past orders */)
        assertTrue(order, listOf("\"payu_method\":\"blik\"", "\"payment_status\":\"pending\"").all { it in order })
    }
}
