/*
 * Forwards each action state from a flow to the map fragment's updateActionState, so the fragment
 * can act as the collector passed to Flow.collect.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionState
import kotlinx.coroutines.flow.FlowCollector

internal class ActionStateEmitter(
    private val mapFragment: HuaweiPickupPointMapFragment,
) : FlowCollector<PickupPointActionState> {
    override suspend fun emit(value: PickupPointActionState) {
        mapFragment.updateActionState(value)
    }
}
