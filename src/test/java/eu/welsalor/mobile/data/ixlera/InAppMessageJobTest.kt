package eu.welsalor.mobile.data.ixlera

import android.app.Dialog
import android.view.ViewGroup
import android.webkit.WebView
import com.ixlera.sdk.core.Ixlera
import com.ixlera.sdk.injector.inapp.persistence.InAppStorageManager
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.design.view.productgallery.ProductGalleryView
import eu.welsalor.mobile.features.modularview.view.ModularView
import eu.welsalor.mobile.features.productdetails.ProductDetailsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The SDK, started once the market is chosen, fetches the stand-in's in-app campaigns at once, in the first
 * session. The product-details campaign (triggered by product.view, rendered by the stand-in from the event) shows
 * over the product's screen once; its lifetime capping keeps it away on the next visits, after a return to the app too.
 */
@RunWith(RobolectricTestRunner::class)
class InAppMessageJobTest {

    private val host = AppHost()

    @After
    fun stop() {
        Ixlera.settings.inAppMessaging.maxDefinitionUpdateIntervalLimit = 30
        host.close()
    }

    /** The in-app messages shown so far: each dialog's WebView content. */
    private fun inAppMessages() = ShadowDialog.getShownDialogs().filter { it.javaClass == Dialog::class.java }
        .map { dialog -> host.views(dialog.window!!.decorView).filterIsInstance<WebView>().single().let { shadowOf(it).lastLoadDataWithBaseURL.data } }

    private fun openRunnerLow() {
        val tile = host.views().first { it is ViewGroup && host.texts(it).contains("Runner Low") && host.views(it).any { v -> v is ProductGalleryView } }
        host.views(host.views(tile).first { it is ProductGalleryView }).first { it.hasOnClickListeners() }.performClick()
        host.idle(5)
    }

    @Test
    fun theProductCampaignShowsInTheFirstSessionAndOnceForLife() {
        // Each return to the app fetches the definitions anew.
        Ixlera.settings.inAppMessaging.maxDefinitionUpdateIntervalLimit = 0
        host.start().makeFirstLaunchChoices()
        host.idle(5)
        // The first session, right after the market choice: the campaign shows over the product.
        host.click(R.id.secondTabIcon)
        host.tapText("Women")
        host.tapText("Sneakers")
        openRunnerLow()
        assertTrue(host.shownFragments().any { it is ProductDetailsFragment })
        assertEquals(listOf("<p>Runner Low: free returns within 30 days</p>"), inAppMessages())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        // The SDK sends its events in a batch once none came for ten seconds.
        repeat(30) { if (host.server.ixleraEvents.none { it["action"] == "product.view" }) host.idle(1) }

        // The user leaves the app (Home), comes back to it and opens products again. Meanwhile the welcome banner's
        // chosen variant is its control group.
        host.controller.userLeaving().pause().stop()
        host.idle()
        InAppStorageManager.getInstance().saveVariant("welcome-banner", "b")
        host.controller.restart().resume()
        host.idle(5)
        openRunnerLow()
        host.activity.onBackPressedDispatcher.onBackPressed()
        host.idle()
        openRunnerLow()
        repeat(30) { if (host.server.ixleraEvents.count { it["action"] == "product.view" } < 3) host.idle(1) }
        assertEquals(3, host.server.ixleraEvents.count { it["action"] == "product.view" })
        // Once per lifetime: one message, one inApp.shown.
        assertEquals(1, inAppMessages().size)
        val shown = host.server.ixleraEvents.filter { it["action"] == "inApp.shown" }.map { (it["params"] as Map<*, *>)["campaignHash"] }
        assertEquals(listOf("product-free-returns"), shown)

        // Home's Men tab: its screen view triggers the welcome banner, whose control group is counted, not shown.
        host.click(R.id.fifthTabIcon)
        host.views().filterIsInstance<ModularView>().single().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        host.idle()
        host.tapComposedText("MEN")
        repeat(30) { if (host.server.ixleraEvents.none { it["action"] == "inApp.controlGroup" }) host.idle(1) }
        assertEquals(1, inAppMessages().size)
        assertEquals(host.server.ixleraEvents.map { it["action"] }.toString(), listOf("welcome-banner"),
            host.server.ixleraEvents.filter { it["action"] == "inApp.controlGroup" }.map { (it["params"] as Map<*, *>)["id"] })
    }
}
