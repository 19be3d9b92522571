/*
 * Reads, without suspending, the pickup point id that storage holds under the InpostParcelLocker
 * transport type; the returned id may be null.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.inpost

import eu.welsalor.mobile.domain.data.pickuppoint.PickupPointStorage
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod

class GetSelectedInPostParcelLockerId(
    private val pickupPointStore: PickupPointStorage
) {
    fun getSelectedPointId(): String? = pickupPointStore.getPickupPointId(
        transportMethodType = TransportMethod.TransportType.InpostParcelLocker
    )
}
