/*
 * Collects the action-state flow into the map fragment through ActionStateEmitter, suspending
 * until the flow completes or the calling coroutine is cancelled.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import eu.welsalor.mobile.features.pickuppointselection.internal.map.PickupPointActionState
import kotlinx.coroutines.flow.Flow

internal class ActionStateFlowCollector(
    private val flow: Flow<PickupPointActionState>,
    private val mapFragment: HuaweiPickupPointMapFragment,
) {
    suspend fun collect() {
        flow.collect(ActionStateEmitter(mapFragment))
    }
}
