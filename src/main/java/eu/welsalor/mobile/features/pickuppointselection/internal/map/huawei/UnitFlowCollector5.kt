package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import kotlinx.coroutines.flow.Flow

internal class UnitFlowCollector5(
    private val flow: Flow<Unit>,
    private val mapFragment: HuaweiPickupPointMapFragment,
) {
    suspend fun collect() {
        // Each emission triggers one onUnitEvent call, and duplicates are not filtered.
        flow.collect(UnitEmitter5(mapFragment))
    }
}
