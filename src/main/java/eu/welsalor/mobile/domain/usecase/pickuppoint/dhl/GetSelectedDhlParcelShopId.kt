/*
 * Reads, without suspending, the pickup point id that storage holds under the DhlParcelShop
 * transport type; the id may be null.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.dhl

import eu.welsalor.mobile.domain.data.pickuppoint.PickupPointStorage
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod

class GetSelectedDhlParcelShopId(
    private val pickupPointStore: PickupPointStorage
) {
    fun getSelectedPointId(): String? = pickupPointStore.getPickupPointId(
        transportMethodType = TransportMethod.TransportType.DhlParcelShop
    )
}
