/*
 * Builds the location services and activity access for the mobile services layer. Google and
 * Huawei each get a LocationClient factory and a LocationSettingsChecker factory, and
 * createLocationClient returns the Google client. A settings checker takes an ActivityAwaiter and
 * passes it, together with the context and scope, into the request object it builds for itself.
 * Each call makes new instances, so nothing is shared between calls except the arguments passed
 * in.
 */
package eu.welsalor.mobile.mobileservices.di

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import eu.welsalor.mobile.mobileservices.core.ActivityAwaiter
import eu.welsalor.mobile.mobileservices.core.location.LocationClient
import eu.welsalor.mobile.mobileservices.core.location.LocationSettingsChecker
import eu.welsalor.mobile.mobileservices.google.location.GoogleLocationClient
import eu.welsalor.mobile.mobileservices.google.location.GoogleLocationSettingsChecker
import eu.welsalor.mobile.mobileservices.google.location.GoogleLocationSettingsRequest
import eu.welsalor.mobile.mobileservices.huawei.location.HuaweiLocationProvider
import eu.welsalor.mobile.mobileservices.huawei.location.HuaweiLocationSettingsChecker
import eu.welsalor.mobile.mobileservices.huawei.location.HuaweiLocationSettingsRequest
import eu.welsalor.mobile.utils.android.topactivityholder.TopActivityHolder
import kotlinx.coroutines.CoroutineScope

interface MobileServicesModule {

    /**
     * Use to create required instances.
     */
    companion object MobileServicesFactory {

        fun createActivityAwaiter(topActivityHolder: TopActivityHolder<Activity>): ActivityAwaiter {
            return TopActivityAwaiter(topActivityHolder)
        }

        /**
         * Wraps the holder so callers depend only on ActivityAwaiter; awaitActivity passes
         * Lifecycle.State.STARTED and Activity::class to the holder's own awaitActivity and
         * returns what it gives.
         */
        private class TopActivityAwaiter(
            private val topActivityHolder: TopActivityHolder<Activity>,
        ) : ActivityAwaiter {

            override suspend fun awaitActivity(): Activity {
                return topActivityHolder.awaitActivity(Lifecycle.State.STARTED, Activity::class)
            }
        }

        fun createLocationClient(applicationContext: Context): LocationClient {
            return GoogleLocationClient(applicationContext)
        }

        /**
         * The same coroutineScope goes to both the checker and its request object, so one scope
         * owns the checker's lazy check and whatever the request starts with it.
         */
        fun createLocationSettingsChecker(
            applicationContext: Context,
            coroutineScope: CoroutineScope,
            awaitActivity: ActivityAwaiter,
        ): LocationSettingsChecker {
            return GoogleLocationSettingsChecker(
                coroutineScope = coroutineScope,
                locationSettingsRequest = GoogleLocationSettingsRequest(
                    applicationContext,
                    coroutineScope,
                    awaitActivity,
                ),
            )
        }

        fun createHuaweiLocationClient(applicationContext: Context): LocationClient {
            return HuaweiLocationProvider(applicationContext)
        }

        /**
         * Huawei counterpart of createLocationSettingsChecker, wired the same way but with
         * positional arguments.
         */
        fun createHuaweiLocationSettingsChecker(
            applicationContext: Context,
            coroutineScope: CoroutineScope,
            awaitActivity: ActivityAwaiter,
        ): LocationSettingsChecker {
            return HuaweiLocationSettingsChecker(
                coroutineScope,
                HuaweiLocationSettingsRequest(
                    applicationContext,
                    coroutineScope,
                    awaitActivity,
                ),
            )
        }
    }
}
