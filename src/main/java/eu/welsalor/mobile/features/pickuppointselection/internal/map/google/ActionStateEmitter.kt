/*
 * Acts as the collector for action-state flows, handing every emitted value straight to the map
 * fragment's status display.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionState
import kotlinx.coroutines.flow.FlowCollector

internal class ActionStateEmitter(
    private val mapFragment: GooglePickupPointMapFragment
) : FlowCollector<PickupPointActionState> {
    override suspend fun emit(value: PickupPointActionState) {
        mapFragment.showStatus(value)
    }
}
