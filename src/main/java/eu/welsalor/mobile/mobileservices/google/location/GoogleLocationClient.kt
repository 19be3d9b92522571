/*
 * Turns fused location provider updates into LocationResult values for LocationClient listeners.
 * startUpdates wraps each listener in a LocationUpdateCallback and stores it in pendingCallbacks,
 * keyed by listener, so stopUpdates can find and remove that same callback. Callbacks run on the
 * main looper and hand raw locations back to the client's toLocationResult.
 */
package eu.welsalor.mobile.mobileservices.google.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.location.LocationResult
import eu.welsalor.mobile.mobileservices.core.location.LocationClient
import eu.welsalor.mobile.mobileservices.core.location.LocationClient.LocationListener

/**
 * Lint's permission check is suppressed, so holding location permission before startUpdates is
 * left to callers.
 */
@SuppressLint("MissingPermission")
class GoogleLocationClient(
    context: Context,
) : LocationClient {

    private val fusedClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * One callback per listener; an entry lives from startUpdates until stopUpdates removes it.
     */
    private val pendingCallbacks = mutableMapOf<LocationListener, LocationCallback>()

    override fun flush() {
        fusedClient.flushLocations()
    }

    override fun startUpdates(onLocationReceived: LocationListener) {
        val callback = LocationUpdateCallback(onLocationReceived, this)
        // Starting twice with the same listener replaces this entry, and the older callback's
        // updates are removed.
        pendingCallbacks.put(onLocationReceived, callback)?.also { old ->
            fusedClient.removeLocationUpdates(old)
        }
        // Asks for updates about every 2000 ms, never faster than 1000 ms, at balanced power
        // accuracy, delivered on the main thread's looper.
        with(LocationRequest.create()) {
            interval = 2000L
            fastestInterval = 1000L
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            fusedClient.requestLocationUpdates(this, callback, Looper.getMainLooper())
        }
    }

    /**
     * A listener that was never started, or was already stopped, finds no entry, and nothing is
     * removed.
     */
    override fun stopUpdates(onLocationReceived: LocationListener) {
        pendingCallbacks.remove(onLocationReceived)?.also { callback ->
            fusedClient.removeLocationUpdates(callback)
        }
    }

    /**
     * Only the first location of a batch is used: a null or empty list gives NotFound, and [(52.1,
     * 4.3), (52.2, 4.4)] gives Found(52.1, 4.3).
     */
    private fun toLocationResult(locations: List<Location>?): LocationResult {
        val location = locations?.firstOrNull() ?: return LocationResult.NotFound
        return LocationResult.Found(MapCoordinates(location.latitude, location.longitude))
    }

    /**
     * Holds the client only to reach its private toLocationResult.
     */
    private class LocationUpdateCallback(
        private val listener: LocationListener,
        private val client: GoogleLocationClient,
    ) : LocationCallback() {

        /**
         * Only a loss of availability is reported, as NotFound; regained availability sends
         * nothing until the next location result.
         */
        override fun onLocationAvailability(availability: LocationAvailability) {
            if (!availability.isLocationAvailable) {
                listener.onLocation(LocationResult.NotFound)
            }
        }

        override fun onLocationResult(locationResult: com.google.android.gms.location.LocationResult) {
            val locations = locationResult.locations
            val result = client.toLocationResult(locations)
            listener.onLocation(result)
        }
    }
}
