/*
 * Collects the rationale signal flow through PermissionRationaleEmitter, suspending until the flow
 * completes or the caller is cancelled.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import kotlinx.coroutines.flow.Flow

internal class PermissionRationaleFlowCollector(
    private val flow: Flow<Unit>,
    private val mapFragment: HuaweiPickupPointMapFragment,
) {
    suspend fun collect() {
        flow.collect(PermissionRationaleEmitter(mapFragment))
    }
}
