/*
 * Passes each user location coordinate from a flow to the map fragment's showUserLocation, acting
 * as the collector for UserLocationFlowCollector.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import eu.welsalor.mobile.domain.model.location.MapCoordinates
import kotlinx.coroutines.flow.FlowCollector

internal class UserLocationEmitter(
    private val mapFragment: HuaweiPickupPointMapFragment,
) : FlowCollector<MapCoordinates> {
    override suspend fun emit(value: MapCoordinates) {
        mapFragment.showUserLocation(value)
    }
}
