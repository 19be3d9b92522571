package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import eu.welsalor.mobile.domain.model.location.MapCoordinates
import kotlinx.coroutines.flow.FlowCollector

internal class UserLocationCollector(
    private val fragment: GooglePickupPointMapFragment
) : FlowCollector<MapCoordinates> {
    /**
     * Each user location goes to updateUserLocation, one emission at a time.
     */
    override suspend fun emit(value: MapCoordinates) {
        fragment.updateUserLocation(value)
    }
}
