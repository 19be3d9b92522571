/*
 * Feeds each value of a Boolean loading flow to a LoadingEmitter for the map fragment, suspending
 * until the flow ends.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import kotlinx.coroutines.flow.Flow

internal class LoadingFlowCollector(
    private val flow: Flow<Boolean>,
    private val mapFragment: HuaweiPickupPointMapFragment
) {
    suspend fun invoke() {
        flow.collect(LoadingEmitter(mapFragment))
    }
}
