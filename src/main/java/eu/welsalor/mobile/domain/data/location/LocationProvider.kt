/*
 * Fetches a location result through a single suspending call.
 */
package eu.welsalor.mobile.domain.data.location

import eu.welsalor.mobile.domain.model.location.LocationResult

interface LocationProvider {
    suspend fun fetchLocation(): LocationResult
}
