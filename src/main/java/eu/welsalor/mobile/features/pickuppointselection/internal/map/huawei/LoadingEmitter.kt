/*
 * Passes each Boolean from a flow unchanged to the map fragment's showLoading, acting as a flow
 * collector.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingEmitter(
    private val mapFragment: HuaweiPickupPointMapFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        mapFragment.showLoading(value)
    }
}
