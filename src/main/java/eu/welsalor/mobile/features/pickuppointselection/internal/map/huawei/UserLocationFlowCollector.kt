/*
 * Collects user locations into the map fragment via UserLocationEmitter; the call suspends until
 * the flow completes or its coroutine is cancelled.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import eu.welsalor.mobile.domain.model.location.MapCoordinates
import kotlinx.coroutines.flow.Flow

internal class UserLocationFlowCollector(
    private val flow: Flow<MapCoordinates>,
    private val mapFragment: HuaweiPickupPointMapFragment,
) {
    suspend fun collect() {
        flow.collect(UserLocationEmitter(mapFragment))
    }
}
