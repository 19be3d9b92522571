/*
 * Location update contract: each started listener gets LocationResult values, and stopUpdates
 * takes the same listener back to end them.
 */
package eu.welsalor.mobile.mobileservices.core.location

import eu.welsalor.mobile.domain.model.location.LocationResult

interface LocationClient {

    fun flush()

    fun startUpdates(onLocationReceived: LocationListener)

    fun stopUpdates(onLocationReceived: LocationListener)

    interface LocationListener {
        fun onLocation(location: LocationResult)
    }
}
