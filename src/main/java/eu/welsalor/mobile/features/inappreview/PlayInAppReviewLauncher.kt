/*
 * Asks the Play review manager for a review flow and launches it on the given activity, but only
 * when Google services are the main provider.
 */
package eu.welsalor.mobile.features.inappreview

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import eu.welsalor.mobile.mobileservices.availability.AvailabilityProvider
import eu.welsalor.mobile.mobileservices.core.MobileServiceType
import timber.log.Timber

class PlayInAppReviewLauncher(
    applicationContext: Context,
    getMainMobileServicesProvider: AvailabilityProvider,
) : InAppReviewLauncher {

    private val reviewManager = ReviewManagerFactory.create(applicationContext)

    // The review flow is only requested when Google mobile services are the main provider
    private val useFallback = getMainMobileServicesProvider() != MobileServiceType.Google

    override fun launch(activity: Activity) {
        // The provider was checked once at construction, so this instance does not notice a later
        // change of provider.
        if (useFallback) return
        // The request completes asynchronously, and only a successful result is passed on to
        // launchReviewFlow.
        reviewManager.requestReviewFlow().addOnCompleteListener { request ->
            if (request.isSuccessful) {
                reviewManager.launchReviewFlow(activity, request.result)
            } else {
                Timber.e(request.exception, "requestReviewFlow failed")
            }
        }
    }
}
