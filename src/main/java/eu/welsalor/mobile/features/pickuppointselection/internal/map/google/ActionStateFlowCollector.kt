/*
 * Collects an action-state flow into a new ActionStateEmitter, so each value reaches the map
 * fragment's status display.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionState
import kotlinx.coroutines.flow.Flow

internal class ActionStateFlowCollector(
    private val flow: Flow<PickupPointActionState>,
    private val mapFragment: GooglePickupPointMapFragment
) {
    /**
     * Suspends until the flow completes or the calling coroutine is cancelled.
     */
    suspend operator fun invoke() {
        flow.collect(ActionStateEmitter(mapFragment))
    }
}
