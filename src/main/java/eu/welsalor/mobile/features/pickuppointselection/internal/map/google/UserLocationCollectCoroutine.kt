/*
 * Sends each user location to the fragment; this is not tied to a lifecycle and runs until the
 * flow completes or the caller is cancelled.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import eu.welsalor.mobile.domain.model.location.MapCoordinates
import kotlinx.coroutines.flow.Flow

internal suspend fun Flow<MapCoordinates>.collectUserLocation(
    fragment: GooglePickupPointMapFragment
) {
    this.collect(UserLocationCollector(fragment))
}
