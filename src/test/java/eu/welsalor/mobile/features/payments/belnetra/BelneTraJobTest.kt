package eu.welsalor.mobile.features.payments.belnetra

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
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
 * BelneTra pay-later from the payment step: the order placed with BelneTra opens BelneTra's page (the server's
 * transaction answer) in the app's BelneTra screen; the page's move to the success address closes on the confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class BelneTraJobTest {

    private val host = AppHost().start().makeFirstLaunchChoices()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerPaysLaterWithBelneTra() {
        host.checkOut()
        host.choosePayment("BelneTra: buy now, pay later")
        assertTrue(host.texts().contains("BelneTra: buy now, pay later"))
        host.click(R.id.primaryButton)
        host.idle(5)

        // BelneTra's page, as the server started the order's payment, loads in the BelneTra screen.
        val screen = host.shownFragments().filterIsInstance<BelneTraFragment>().single()
        val web = screen.requireView().findViewById<WebView>(R.id.webView)!!
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page, page.endsWith("/belnetra"))

        // The page moves to the payment's success address, which the WebView hands its client: the payment closes on the confirmation.
        val success = Uri.parse(page.removeSuffix("belnetra") + "success")
        val moved = shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = success
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(moved)
        host.idle(5)
        val completed = host.shownFragments().filterIsInstance<OrderCompletedFragment>().single()
        assertTrue(completed.requireView().findViewById<TextView>(R.id.imageTitleText)!!.text.toString().matches(Regex("ORD/C\\d{6}/3")) /* the cart's number depends on how many carts the server opened before */)
    }
}
