/*
 * Exposes the saved pickup point id for the pickup-at-store transport type, which may be null.
 * Storage is read again on every access.
 */
package eu.welsalor.mobile.domain.usecase.pickuppoint.stores

import eu.welsalor.mobile.domain.data.pickuppoint.PickupPointStorage
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod

public class PickupStoreTransport internal constructor(private val pickupPointStore: PickupPointStorage) {
    public val pickupAtStoreKey: String? get() = pickupPointStore.getPickupPointId(TransportMethod.TransportType.PickupAtStore)
}
