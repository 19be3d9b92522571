package eu.welsalor.mobile.domain.data.pickuppoint

import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint

/**
 * Keyed by transport type; the getter's nullable id means callers must handle an absent entry.
 */
interface PickupPointStorage {

    /**
     * Returns the id of the pickup point stored for [transportMethodType].
     */
    fun getPickupPointId(transportMethodType: TransportMethod.TransportType): String?

    fun setPickupPoint(transportMethodType: TransportMethod.TransportType, value: PickupPoint)
}
