package eu.welsalor.mobile.features.delivery.zasilkovna

import android.webkit.WebView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.screens.cart.ordersummary.OrderSummaryFragment
import eu.welsalor.mobile.screens.cart.transport.transportaddress.CustomerDataFormFragment
import java.io.File
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Packeta: in Czechia, chosen on the first launch's splash, a customer checks out with delivery to a Packeta
 * point chosen on the Packeta widget page; the summary shows the point and the order placed keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class PacketaJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun aCustomerPicksAPacketaPoint() {
        host.start()
        host.chooseMarket("Czechia / Česko")
        host.makeFirstLaunchChoices()
        host.checkOut()
        host.tapRow("Packeta pickup point")

        // The widget page is loaded with the market's key; its script hands the point picked back through the bridge
        // the screen registers (Robolectric's WebView runs no script, so the page's call is made here).
        val webView = host.shownFragments().filterIsInstance<ZasilkovnaPickupPointSelectionFragment>().single().requireView()
            .let { host.views(it).filterIsInstance<WebView>().single() }
        assertTrue(shadowOf(webView).lastLoadDataWithBaseURL.data.contains("var packetaApiKey = 'packeta-cz'"))
        val point = JSONObject(File("stubs/server/catalogue.json").readText()).getJSONArray("packeta_points").getJSONObject(0)
        val bridge = shadowOf(webView).getJavascriptInterface("KotlinCallback")
        bridge.javaClass.getMethod("onPickupPointSelected", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(bridge, point.getString("id"), point.getString("name"), point.getString("street"), point.getString("city"))
        host.idle(5)

        // The customer-data step, bank transfer, and the summary with the point's address; the order placed keeps it.
        assertTrue(host.shownFragments().toString(), host.shownFragments().any { it is CustomerDataFormFragment })
        host.click(R.id.submitButton)
        host.idle(5)
        host.tapRow("Bank transfer")
        assertTrue(host.shownFragments().any { it is OrderSummaryFragment })
        val summary = host.texts().joinToString(" | ").replace('\u00a0', ' ')
        assertTrue(summary, listOf("Packeta pickup point | Vodickova 681/18", "110 00 Praha").all { it in summary })
        host.click(R.id.primaryButton)
        host.idle(5)
        val kept = host.serverGet("enp/orders/3" /* after the data file's two past orders */)
        assertTrue(kept, "\"delivery_point\":\"4567\"" in kept)
    }
}
