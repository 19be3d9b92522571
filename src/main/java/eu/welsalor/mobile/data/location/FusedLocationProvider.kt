/*
 * Turns the callback-based location client into one suspend call. The call returns the first
 * location that is reported, or NotFound if none arrives within ten seconds. After the first
 * result, or on cancellation, the listener is removed.
 */
package eu.welsalor.mobile.data.location

import android.annotation.SuppressLint
import eu.welsalor.mobile.domain.data.location.LocationProvider
import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.mobileservices.core.location.LocationClient
import eu.welsalor.mobile.utils.kotlin.coroutines.appdispatchers.AppDispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class FusedLocationProvider(
    fusedLocationClientProvider: eu.welsalor.mobile.mobileservices.location.FusedLocationProvider,
    private val appDispatchers: AppDispatchers,
) : LocationProvider {

    /**
     * The client is obtained once, at construction, and is reused for every fetch.
     */
    private val fusedLocationClient = fusedLocationClientProvider.getFusedLocationClient()

    /**
     * No permission check is made here, so location permission must already be granted before
     * fetchLocation is called.
     */
    @SuppressLint("MissingPermission")
    override suspend fun fetchLocation(): LocationResult =
        withContext(appDispatchers.defaultDispatcher) {
            // On timeout the inner coroutine is cancelled, which stops updates, and the null
            // result becomes NotFound.
            withTimeoutOrNull(timeMillis = 10000L) {
                suspendCancellableCoroutine<LocationResult> { continuation ->
                    val oneShotResumer = OneShotResumer(continuation)
                    val locationListener = object : LocationClient.LocationListener {
                        override fun onLocation(location: LocationResult) {
                            // OneShotResumer stops a second callback, arriving before stopUpdates
                            // takes effect, from resuming the continuation again.
                            oneShotResumer.resume(location)
                            fusedLocationClient.stopUpdates(this)
                        }
                    }

                    fusedLocationClient.startUpdates(locationListener)
                    fusedLocationClient.flush()

                    continuation.invokeOnCancellation {
                        fusedLocationClient.stopUpdates(locationListener)
                    }
                }
            } ?: LocationResult.NotFound
        }
}
