/*
 * Passes each emitted selected pickup point to the fragment's renderMapState, one at a time,
 * suspending the flow until it returns.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import eu.welsalor.mobile.features.pickuppointselection.internal.map.SelectedPickupPoint
import kotlinx.coroutines.flow.FlowCollector

internal class PickupStateCollector(
    private val fragment: GooglePickupPointMapFragment
) : FlowCollector<SelectedPickupPoint> {
    override suspend fun emit(value: SelectedPickupPoint) {
        fragment.renderMapState(value)
    }
}
