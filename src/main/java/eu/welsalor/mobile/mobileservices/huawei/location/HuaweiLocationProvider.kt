/*
 * Delivers Huawei fused location updates to LocationClient listeners. startUpdates wraps each
 * listener in a LocationUpdateCallback, records the pair and registers the callback on the main
 * looper; stopUpdates looks that same callback up to unregister it. Each fix is reduced by
 * mapLocations to Found with the first location's coordinates, or to NotFound.
 */
package eu.welsalor.mobile.mobileservices.huawei.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationAvailability
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationServices
import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.mobileservices.core.location.LocationClient

/**
 * Permission checks are suppressed, so callers must already hold location permission before
 * starting updates.
 */
@SuppressLint("MissingPermission")
class HuaweiLocationProvider(
    context: Context,
) : LocationClient {

    private val fusedClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * Keyed by listener so stopUpdates can pass the exact LocationCallback instance that was
     * registered; a listener never started has no entry.
     */
    private val callbacks: MutableMap<LocationClient.LocationListener, LocationCallback> =
        linkedMapOf()

    override fun flush() {
        fusedClient.lastLocation
    }

    override fun startUpdates(onLocationReceived: LocationClient.LocationListener) {
        val callback = LocationUpdateCallback(onLocationReceived)
        // A listener registered twice keeps only its newest callback; the older one's updates are
        // removed.
        callbacks.put(onLocationReceived, callback)?.let(fusedClient::removeLocationUpdates)
        fusedClient.requestLocationUpdates(
            LocationRequest.create().apply {
                // Intervals are milliseconds: updates are requested about every 2 s and are not
                // delivered faster than every 1 s.
                interval = 2000L
                fastestInterval = 1000L
                // balanced power/accuracy priority
                priority = 102
            },
            callback,
            Looper.getMainLooper()
        )
    }

    override fun stopUpdates(onLocationReceived: LocationClient.LocationListener) {
        val callback = callbacks.remove(onLocationReceived) ?: return
        fusedClient.removeLocationUpdates(callback)
    }

    /**
     * Null or empty lists give NotFound; otherwise only the first location is used, e.g. [(52.1,
     * 4.3), (52.2, 4.4)] gives Found(52.1, 4.3).
     */
    private fun mapLocations(locations: List<Location>?): LocationResult = locations
        ?.let { list ->
            list.firstOrNull()?.run {
                LocationResult.Found(
                    coordinates = MapCoordinates(
                        latitude = latitude,
                        longitude = longitude
                    )
                )
            }
        }
        ?: LocationResult.NotFound

    private inner class LocationUpdateCallback(
        private val listener: LocationClient.LocationListener
    ) : LocationCallback() {

        /**
         * Only a loss of availability is reported, as NotFound; regaining it sends nothing until
         * the next location result.
         */
        override fun onLocationAvailability(availability: LocationAvailability) {
            if (!availability.isLocationAvailable) {
                listener.onLocation(LocationResult.NotFound)
            }
        }

        override fun onLocationResult(locationResult: com.huawei.hms.location.LocationResult?) {
            listener.onLocation(
                mapLocations(
                    locations = locationResult
                        ?.locations
                )
            )
        }
    }
}
