/*
 * Passes each emitted coordinate to the fragment, which moves its map camera there; each emit
 * suspends until that call returns.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import eu.welsalor.mobile.domain.model.location.MapCoordinates
import kotlinx.coroutines.flow.FlowCollector

internal class MapCoordinatesCollector(
    private val fragment: GooglePickupPointMapFragment
) : FlowCollector<MapCoordinates> {
    override suspend fun emit(value: MapCoordinates) {
        fragment.moveCameraToCoordinates(value)
    }
}
