package eu.welsalor.mobile.inappupdate

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.R
import eu.welsalor.mobile.inappupdate.internal.fallback.MandatoryUpdateActivity
import eu.welsalor.mobile.translations.TranslationStrings
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Once the server's market config names an optional app version above the app's (1.0.0), the next config fetch
 * offers the update in a dialog whose confirm opens the app's store page (the device has Huawei's services, so
 * the fallback flow runs, not Play's); once it names a higher minimal version, the app closes its screens
 * and starts the mandatory update screen, whose button opens the store page too.
 */
@RunWith(RobolectricTestRunner::class)
class InAppUpdateJobTest {

    private val host = AppHost()

    @After
    fun stop() = host.close()

    @Test
    fun newerVersionsOfTheMarketOfferThenDemandAnUpdate() {
        host.start().makeFirstLaunchChoices()
        val application = shadowOf(host.application)
        host.server.setAppVersion("pl", "optional_app_version", "1.1.0")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2))
        host.idle()
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(offer.isShowing)
        assertTrue(host.activity.getString(TranslationStrings.optionalUpdateMessage) in host.texts(offer.window!!.decorView))
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        host.idle()
        val store = application.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(host.application.packageName in store.dataString!!)

        host.server.setAppVersion("pl", "minimal_app_version", "2.0.0")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2))
        host.idle()
        val blocking = application.nextStartedActivity
        assertEquals(MandatoryUpdateActivity::class.java.name, blocking.component!!.className)
        assertTrue(host.activity.isFinishing)

        val update = Robolectric.buildActivity(MandatoryUpdateActivity::class.java, blocking).setup().get()
        host.idle()
        assertEquals(host.activity.getString(TranslationStrings.mandatoryUpdateTitle), update.findViewById<android.widget.TextView>(R.id.title)!!.text.toString())
        update.findViewById<android.view.View>(R.id.primaryButton)!!.performClick()
        host.idle()
        assertEquals(store.dataString, application.nextStartedActivity.dataString)
    }
}
