package eu.welsalor.mobile.features.orders

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.features.orders.details.OrderDetailsFragment
import eu.welsalor.mobile.features.orders.details.RetryPaymentWebView
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Retry payment: an order paid by card is left pending on PayU; its details (Profile, My orders) show the Pay button,
 * which opens the order's payment link in the details' web view; the page reaching the shop's success address closes
 * the web view and the details reload, paid, without the button.
 */
@RunWith(RobolectricTestRunner::class)
class OrderPaymentJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerPaysHerPendingOrderFromItsDetails() {
        // Her order paid by card: PayU's page opens and she leaves it, unpaid, for the order's confirmation and the main screen.
        host.checkOut()
        host.choosePayment("Payment card")
        // The progress overlay spins while the payment is pending: a frame a tick keeps the host's clock going.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
        host.click(R.id.primaryButton)
        host.idle(5)
        val started = shadowOf(host.activity).nextStartedActivityForResult
        val payuPage = started.intent.dataString!!
        // Leaving PayU's page unpaid hands the app the page's result with no outcome, as Android does; back leaves the confirmation.
        shadowOf(host.activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        host.idle()
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()

        // Profile -> My orders -> the new order: its details show the Pay button.
        host.click(R.id.sixthTabIcon)
        host.tapText(host.activity.getString(TranslationStrings.profileTitle))
        tapView { it == host.activity.getString(R.string.myOrders) }
        val list = host.views().filterIsInstance<RecyclerView>().first { it.isShown }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        host.idle()
        tapView { it.matches(Regex(".*ORD/C\\d{6}/3.*")) }
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is OrderDetailsFragment })
        val payButton = host.activity.findViewById<View>(R.id.payButtonId)!!
        assertTrue(payButton.isShown)
        host.tapComposedText(host.activity.getString(TranslationStrings.retry))

        // The web view opens the order's payment link, its PayU page; PayU takes the payment and the page goes to the shop's success address.
        val webView = host.views().filterIsInstance<RetryPaymentWebView>().single()
        assertTrue(webView.isShown)
        assertEquals(payuPage, shadowOf(webView).lastLoadedUrl)
        val success = host.server.url + "payment/success?order=" + payuPage.substringAfter("/payments/").substringBefore('/')
        host.serverGet(success.removePrefix(host.server.url))
        shadowOf(webView).webViewClient.onPageStarted(webView, success, null)
        host.idle(5)

        // The web view closes and the details reload: paid, without the Pay button.
        assertFalse(webView.isShown)
        assertFalse(payButton.isShown)
        assertTrue(host.serverGet("enp/orders/3").contains("\"payment_status\":\"paid\""))
    }

    /** Taps the shown text that [matches] (its clickable row), as a user does. */
    private fun tapView(matches: (String) -> Boolean) {
        var view: View? = host.views().first { it is TextView && it.isShown && matches(it.text.toString()) }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        host.idle()
    }
}
