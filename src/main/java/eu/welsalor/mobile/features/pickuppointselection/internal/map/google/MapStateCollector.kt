/*
 * Passes each emitted map state to the fragment's handleMapState, one at a time, suspending the
 * flow until it returns.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import eu.welsalor.mobile.features.pickuppointselection.internal.map.MapState
import kotlinx.coroutines.flow.FlowCollector

internal class MapStateCollector(private val fragment: GooglePickupPointMapFragment) : FlowCollector<MapState> {
    override suspend fun emit(value: MapState) {
        fragment.handleMapState(value)
    }
}
