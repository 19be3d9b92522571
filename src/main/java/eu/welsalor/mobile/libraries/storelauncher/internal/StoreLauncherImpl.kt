/*
 * Opens this app's page in an app store. openAppPage starts a coroutine on the injected scope,
 * gets an activity from topActivityHolder, asks the availability provider for the main mobile
 * service, and picks Google Play or AppGallery from the answer. Each store path first tries the
 * store app's own URI scheme. If no activity handles it, the path falls back to the store's web
 * page, and a second failure is only logged. The application id from AppConfig is used in every
 * URI.
 */
package eu.welsalor.mobile.libraries.storelauncher.internal

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import eu.welsalor.mobile.appconfig.AppConfig
import eu.welsalor.mobile.libraries.storelauncher.StoreLauncher
import eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider
import eu.welsalor.mobile.mobileservices.core.MobileServiceType
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

internal class StoreLauncherImpl(
    private val topActivityHolder: TopActivityHolder<Activity>,
    appConfig: AppConfig,
    private val coroutineScope: CoroutineScope,
    private val getMainMobileServicesProvider: AvailabilityProvider,
) : StoreLauncher {

    /**
     * The id is read once at construction. Only this string is kept, not appConfig.
     */
    private val applicationId = appConfig.appId

    /** Opens a version page in associated store (Google Play or Huawei AppGallery). */
    override fun openAppPage() {
        // launch returns at once, so openAppPage waits for neither the activity nor the store. The
        // activity is obtained inside the coroutine.
        coroutineScope.launch {
            val activity = topActivityHolder.awaitActivity(Lifecycle.State.STARTED, Activity::class)

            // Only MobileServiceType.Google leads to the Play Store. Any other value the provider
            // returns opens AppGallery.
            if (getMainMobileServicesProvider.invoke() == MobileServiceType.Google) {
                launchPlayStore(activity)
            } else {
                launchHuaweiAppGallery(activity)
            }
        }
    }

    private fun appGalleryAppUri(applicationId: String): Uri =
        Uri.parse("appmarket://details?id=$applicationId")

    private fun appGalleryWebUri(applicationId: String): Uri =
        Uri.parse("https://appgallery.cloud.huawei.com/appDetail?pkgName=$applicationId")

    /**
     * The intent names no package, so the system resolves whichever installed app handles the URI.
     */
    private fun createViewIntent(uri: Uri): Intent =
        Intent(Intent.ACTION_VIEW, uri)

    private fun playStoreAppUri(applicationId: String): Uri =
        Uri.parse("market://details?id=$applicationId")

    private fun playStoreWebUri(applicationId: String): Uri =
        Uri.parse("https://play.google.com/store/apps/details?id=$applicationId")

    /**
     * Play Store path. ActivityNotFoundException from the app-scheme intent means nothing handled
     * it, so the https page is tried next. If that also throws, the error is logged and the method
     * returns normally, so the caller gets no signal.
     */
    private fun launchPlayStore(activity: Activity) {
        try {
            activity.startActivity(
                createViewIntent(
                    uri = playStoreAppUri(applicationId = applicationId),
                ),
            )
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Timber.e(
                activityNotFoundException,
                "Play Store app was not present.",
            )

            try {
                activity.startActivity(
                    createViewIntent(
                        uri = playStoreWebUri(applicationId = applicationId),
                    ),
                )
            } catch (activityNotFoundException: ActivityNotFoundException) {
                Timber.e(
                    activityNotFoundException,
                    "Error when launching Play Store web page.",
                )
            }
        }
    }

    /**
     * Uses the same two-step fallback as launchPlayStore, with AppGallery's app scheme and web
     * page.
     */
    private fun launchHuaweiAppGallery(activity: Activity) {
        try {
            activity.startActivity(
                createViewIntent(
                    uri = appGalleryAppUri(applicationId = applicationId),
                ),
            )
        } catch (activityNotFoundException: ActivityNotFoundException) {
            Timber.e(
                activityNotFoundException,
                "Huawei App Gallery app was not present.",
            )

            try {
                activity.startActivity(
                    createViewIntent(
                        uri = appGalleryWebUri(applicationId = applicationId),
                    ),
                )
            } catch (activityNotFoundException: ActivityNotFoundException) {
                Timber.e(
                    activityNotFoundException,
                    "Error when launching Huawei App Gallery web page.",
                )
            }
        }
    }
}
