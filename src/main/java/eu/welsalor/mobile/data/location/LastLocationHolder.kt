/*
 * In-memory LocationStore that holds the latest result and starts as NotFound.
 */
package eu.welsalor.mobile.data.location

import eu.welsalor.mobile.domain.data.location.LocationStore
import eu.welsalor.mobile.domain.model.location.LocationResult

class LastLocationHolder : LocationStore {
    override var location: LocationResult = LocationResult.NotFound
}
