package eu.welsalor.mobile.data.ixlera

import android.os.Looper
import android.webkit.WebView
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.screens.main.MainFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * At the app's start the embedded SDK signs in anonymously against the stand-in with the market's key,
 * and WorkManager sends the events it keeps in a batch (the stand-in takes a batch only with the sign-in's token).
 * A new SDK key for the market brings the SDK's walkthrough, shown over the screen.
 */
@RunWith(RobolectricTestRunner::class)
class IxleraJobTest {

    private val host = AppHost()

    @After
    fun stop() = host.close()

    @Test
    fun theSdkSignsInAnonymouslyAndSendsItsEventsInABatch() {
        // The stand-in refuses the first batch; the SDK keeps its events and the next batch carries them.
        host.server.failNextBatch()
        host.start().makeFirstLaunchChoices()
        host.idle(10)
        assertEquals(emptyList<Any>(), host.server.ixleraEvents)

        // While the user is away from the app (Home, then back), the market's operators give it a new SDK key; the app's
        // periodic market config brings it, the SDK switches to a new client with it, and shows the stand-in's walkthrough.
        host.controller.userLeaving().pause().stop()
        host.server.setIxleraApiKey("pl", "welsalor-pl-2")
        host.controller.restart().resume()
        // The screens shown again are tracked; as on a device, the SDK's 10-second timer sends them with the kept
        // events before the two hours bring the new key, whose switch clears the events still stored.
        host.idle(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2))
        // The walkthrough's event goes with the next batch: at the latest the timer's, 10 seconds on.
        host.idle(20)
        // The kept applicationStarted goes first, the walkthrough's event last.
        val actions = host.server.ixleraEvents.map { it["action"] }
        assertEquals("client.applicationStarted" to "walkthrough.show", actions.first() to actions.last())
        // Automatic tracking: the screens shown arrive as screen.auto events, named by their classes.
        val screens = host.server.ixleraEvents.filter { it["action"] == "screen.auto" }.map { (it["params"] as Map<*, *>)["autotrackValue"] }
        assertTrue(screens.toString(), MainFragment::class.java.name in screens)
        val walkthroughs = ShadowDialog.getShownDialogs().flatMap { host.views(it.window!!.decorView).filterIsInstance<WebView>() }
        assertEquals(listOf("<h1>Welcome</h1><p>Swipe through the new Home and the club card</p>"), walkthroughs.map { shadowOf(it).lastLoadDataWithBaseURL.data })
    }
}
