package eu.welsalor.mobile.data.ixlera

import eu.welsalor.mobile.AppHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J43/J44: at the app's start the embedded SDK signs in anonymously against the stand-in with the market's key,
 * and WorkManager sends the events it keeps in a batch (the stand-in takes a batch only with the sign-in's token).
 */
@RunWith(RobolectricTestRunner::class)
class IxleraJobTest {

    private val host = AppHost()

    @After
    fun stop() = host.close()

    @Test
    fun theSdkSignsInAnonymouslyAndSendsItsEventsInABatch() {
        host.start().makeFirstLaunchChoices()
        host.idle(10)
        val actions = host.server.ixleraEvents.map { it["action"] }
        assertTrue(actions.toString(), "client.applicationStarted" in actions)
    }
}
