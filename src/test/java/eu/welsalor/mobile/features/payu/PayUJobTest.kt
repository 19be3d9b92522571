package eu.welsalor.mobile.features.payu

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.payu.android.front.sdk.payment_library_webview_module.web.authorization.c
import com.payu.android.front.sdk.payment_library_webview_module.web.service.a
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.common.payment.PaymentErrorDialogFragment
import eu.welsalor.mobile.features.payu.presentation.PayuPresentationIds
import eu.welsalor.mobile.features.payu.presentation.web.WebPaymentChooserFragment
import eu.welsalor.mobile.screens.cart.ordercompleted.OrderCompletedFragment
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * PayU: the order placed with PayU online payment opens PayU's chooser of the server's methods; the chosen
 * method's page opens for its result and the payment stays pending until PayU hands the result back as Android does;
 * then a card and a Klarna payment, each on its PayU page; the card payment's start is refused once, and the payment
 * error dialog's Retry starts it again.
 */
@RunWith(RobolectricTestRunner::class)
class PayUJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerPaysTheOrderOnPayU() {
        host.checkOut()
        host.choosePayment("PayU online payment")
        host.click(R.id.primaryButton)
        host.idle(5)

        // PayU's chooser shows the server's methods (Google Pay left out); the first, mTransfer, is chosen.
        assertTrue(host.shownFragments().any { it is WebPaymentChooserFragment })
        val tiles = host.views().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
            .first { PayuPresentationIds.paymentChooserContainerId.toString() in it.config.getOrElseNullable(SemanticsProperties.ContentDescription) { null }.orEmpty() }
            .children
        assertEquals(5, tiles.size)
        tiles.first().config[SemanticsActions.OnClick].action!!.invoke()
        host.idle()
        // The progress overlay spins while the payment is pending: a frame a tick keeps the host's clock going.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
        host.clickComposed(PayuPresentationIds.paymentChooserId)
        host.idle(5)

        // The server's PayU page opens for its result; the order stays unpaid and the chooser waits while it is pending.
        val page = shadowOf(host.activity).nextStartedActivityForResult
        assertEquals(a.REQUEST_CODE, page.requestCode)
        assertTrue(page.intent.dataString, page.intent.dataString!!.endsWith("/payu?method=m"))
        assertTrue(host.shownFragments().any { it is WebPaymentChooserFragment })
        assertTrue(host.serverGet("enp/orders/3" /* after the data file's two past orders */).contains("\"payment_status\":\"pending\""))

        // PayU hands its result back as Android does: paid, so the payment closes on the order's confirmation.
        shadowOf(host.activity).receiveResult(page.intent, Activity.RESULT_OK, a.resultOf(c.SUCCESS))
        host.idle(5)
        val completed = host.shownFragments().filterIsInstance<OrderCompletedFragment>().single()
        assertTrue(completed.requireView().findViewById<TextView>(R.id.imageTitleText)!!.text.toString().matches(Regex("ORD/C\\d{6}/3")) /* the cart's number depends on how many carts the server opened before */)

        // Next orders paid by card and with Klarna: each opens its PayU page straight away, and is paid when PayU says so.
        for ((method, code) in listOf("Payment card" to "c", "Klarna: pay later" to "sb")) {
            host.click(R.id.expandingPrimaryButton)
            host.putInGuestCart(500101)
            host.click(R.id.firstTabIcon)
            host.click(R.id.checkoutButton)
            host.idle(5)
            host.choosePayment(method)
            if (code == "c") host.server.failNextPaymentStart()
            host.click(R.id.primaryButton)
            host.idle(5)
            if (code == "c") {
                // The card payment's start is refused once: the payment error dialog asks, and Retry starts it again.
                val dialog = host.activity.supportFragmentManager.fragments.filterIsInstance<PaymentErrorDialogFragment>().single().dialog as AlertDialog
                assertTrue(host.texts(dialog.window!!.decorView).containsAll(listOf("Payment error title", "Payment error message", "Retry", "Cancel")))
                assertNull(shadowOf(host.activity).nextStartedActivityForResult)
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
                host.idle(5)
            }
            val payment = shadowOf(host.activity).nextStartedActivityForResult
            assertTrue(payment.intent.dataString, payment.intent.dataString!!.endsWith("/payu?method=$code"))
            shadowOf(host.activity).receiveResult(payment.intent, Activity.RESULT_OK, a.resultOf(c.SUCCESS))
            host.idle(5)
            assertTrue(host.shownFragments().any { it is OrderCompletedFragment })
        }
        assertTrue(host.serverGet("enp/orders/5").contains("\"payu_method\":\"sb\""))
    }
}
