/*
 * Shows the location permission rationale on the map fragment once for every Unit the flow emits.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import kotlinx.coroutines.flow.FlowCollector

internal class PermissionRationaleEmitter(
    private val mapFragment: HuaweiPickupPointMapFragment,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        mapFragment.showLocationPermissionRationale()
    }
}
