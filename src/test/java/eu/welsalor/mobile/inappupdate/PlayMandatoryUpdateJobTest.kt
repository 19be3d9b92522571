package eu.welsalor.mobile.inappupdate

import com.google.android.play.core.install.model.AppUpdateType
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.data.ixlera.common.push.FirebasePushJobTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The mandatory update on a device with Google Play: the server's market config names a minimal app version above
 * the app's (1.0.0) and the Play Store has a newer build, so the app starts Play's immediate update and closes its
 * screens, without its own update screen (Play's then downloads and installs it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebasePushJobTest.PlayServicesPresent::class, PlayUpdateJobTest.PlayStore::class])
class PlayMandatoryUpdateJobTest {

    private val host = AppHost()

    @After
    fun stop() = host.close()

    @Test
    fun playUpdatesAtOnceWhenTheMarketDemandsANewerVersion() {
        val app = host.application
        val store = PlayUpdateJobTest.PlayStore.withNewerBuild(app)
        host.server.setAppVersion("pl", "minimal_app_version", "2.0.0")
        host.start().makeFirstLaunchChoices()
        assertTrue(store.isImmediateFlowVisible)
        assertEquals(AppUpdateType.IMMEDIATE, store.typeForUpdateInProgress)
        assertTrue(host.activity.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
