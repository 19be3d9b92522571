/*
 * Builds a real InternalUpdater and checks which result each pair of mandatory and optional
 * versions gives against the installed 1.0.0. It runs over a Play Core fake, an availability
 * answer of Huawei, an UpdateFlowResolver and a fixed AppConfig. One UpdateVersionTracker, stored
 * in private "update" preferences, goes to both the Google updater and the resolver. Because of
 * that, the checks inside one test run in order and later ones see what earlier ones recorded.
 */
package eu.welsalor.mobile.inappupdate.internal

import android.app.Application
import android.content.Context
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.common.topactivityholder.ActivityTopHolder
import eu.welsalor.mobile.domain.model.marketconfig.AppVersionsInfo
import eu.welsalor.mobile.inappupdate.internal.fallback.UpdateFlowResolver
import eu.welsalor.mobile.inappupdate.internal.google.GoogleInAppUpdater
import eu.welsalor.mobile.inappupdate.internal.google.PlayCoreUpdater
import eu.welsalor.mobile.libraries.utils.version.AppVersion
import eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider
import eu.welsalor.mobile.mobileservices.core.MobileServiceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The market config's versions against the installed 1.0.0, on a device without Google services. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InternalUpdaterTest {

    private val updater: InternalUpdater = run {
        val context = RuntimeEnvironment.getApplication()
        // Unconfined runs coroutines started in this scope on the calling thread at once, so no
        // test dispatcher has to be advanced.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val holder = ActivityTopHolder(context, scope)
        // The same tracker instance is handed to GoogleInAppUpdater and to UpdateFlowResolver
        // below.
        val tracker = UpdateVersionTracker(
            SharedPreferencesVersionStore(context.getSharedPreferences("update", Context.MODE_PRIVATE)),
        )
        InternalUpdater(
            GoogleInAppUpdater(PlayCoreUpdater(FakeAppUpdateManager(context), holder, scope), tracker, ScreensCloser(holder)),
            object : AvailabilityProvider {
                // Huawei rather than Google services; every assertion below expects an
                // InternalUpdateResult.Fallback or UpToDate result.
                override fun invoke() = MobileServiceType.Huawei
            },
            UpdateFlowResolver(tracker),
            object : AppConfig {
                override val appId = "eu.welsalor.mobile"
                // The installed version each mandatory and optional version is compared with.
                override val versionName = "1.0.0"
                override val isDebug = false
                override val isRelease = true
            },
        )
    }

    /**
     * runBlocking waits for the suspending checkForUpdate and returns its result to the assertion.
     */
    private fun check(mandatory: String?, optional: String?) = runBlocking {
        updater.checkForUpdate(AppVersionsInfo(AppVersion.parseOrNull(mandatory), AppVersion.parseOrNull(optional)))
    }

    @Test
    fun aHigherMandatoryVersionOpensTheStoreEveryTime() {
        // Mandatory 1.2.0 is above 1.0.0, so the mandatory screen comes with or without an
        // optional version, and again on the second call.
        assertEquals(InternalUpdateResult.Fallback.MandatoryScreen, check("1.2.0", "1.5.0"))
        assertEquals(InternalUpdateResult.Fallback.MandatoryScreen, check("1.2.0", null))
    }

    @Test
    fun anOptionalVersionIsOfferedOnceAndTheSameVersionsAreUpToDate() {
        // Mandatory 1.0.0 equals the installed version and forces nothing; optional 1.1.0 is
        // offered as a dialog.
        assertEquals(InternalUpdateResult.Fallback.Dialog, check("1.0.0", "1.1.0"))
        // The same optional 1.1.0 a second time is Dismissed, because the tracker has kept the
        // first offer.
        assertEquals(InternalUpdateResult.Fallback.Dismissed, check(null, "1.1.0"))
        // A newer optional 1.2.0 is offered again.
        assertEquals(InternalUpdateResult.Fallback.Dialog, check(null, "1.2.0"))
        assertEquals(InternalUpdateResult.UpToDate, check("1.0.0", "1.0.0"))
    }
}
