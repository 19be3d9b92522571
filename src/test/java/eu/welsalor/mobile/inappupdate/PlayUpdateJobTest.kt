package eu.welsalor.mobile.inappupdate

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import eu.welsalor.mobile.AppHost
import eu.welsalor.mobile.data.ixlera.common.push.FirebasePushJobTest
import eu.welsalor.mobile.translations.TranslationStrings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * On a device with Google Play services: the server's market config names an optional app version above the
 * app's (1.0.0) and the Play Store has a newer build, so the app starts Play's flexible update; the user accepts,
 * Play downloads it, the app offers the install in a snackbar, and its tap has Play install the update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebasePushJobTest.PlayServicesPresent::class, PlayUpdateJobTest.PlayStore::class])
class PlayUpdateJobTest {

    /** The device's Play Store, as the Play library's own fake of it serves the app's update manager. */
    @Implements(AppUpdateManagerFactory::class)
    class PlayStore {
        companion object {
            lateinit var store: FakeAppUpdateManager

            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager = store

            /** The Play Store holding a build above the app's, as the store the app is served. */
            fun withNewerBuild(app: Context) = FakeAppUpdateManager(app).also {
                it.setUpdateAvailable(app.packageManager.getPackageInfo(app.packageName, 0).longVersionCode.toInt() + 1)
                store = it
            }
        }
    }

    private val host = AppHost()

    @After
    fun stop() = host.close()

    @Test
    fun playOffersTheOptionalUpdateAndInstallsItOnTheSnackbarsTap() {
        val app = host.application
        val store = PlayStore.withNewerBuild(app)
        host.server.setAppVersion("pl", "optional_app_version", "1.1.0")
        host.start().makeFirstLaunchChoices()
        assertTrue(store.isConfirmationDialogVisible)
        assertEquals(AppUpdateType.FLEXIBLE, store.typeForUpdateInProgress)

        store.userAcceptsUpdate()
        store.downloadStarts()
        store.downloadCompletes()
        // The snackbar shows for Snackbar.LENGTH_LONG (2.75 s).
        host.idle(1)
        assertTrue(app.getString(TranslationStrings.downloadFinished) in host.texts())
        host.tapViewText(app.getString(TranslationStrings.install))
        assertTrue(store.isInstallSplashScreenVisible)
    }
}
