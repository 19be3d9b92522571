/*
 * Makes a copy of a choosable transport method that shows a chosen pickup point. The name becomes
 * the point's display name and the description becomes its formatted address. The id, image,
 * tracking link, type and delivery time are copied from the original.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPoint
import eu.welsalor.mobile.libraries.utils.formatter.common.formatPickupPointAddress

class PickupPointTransportMapper {
    /**
     * The outer copy keeps the rest of the ChoosableTransportMethod fields and replaces only its
     * inner TransportMethod.
     */
    fun withPickupPoint(
        transportMethod: ChoosableTransportMethod,
        pickupPoint: PickupPoint,
    ): ChoosableTransportMethod = transportMethod.copy(
        transportMethod = TransportMethod(
            id = transportMethod.id,
            name = pickupPoint.displayName,
            description = pickupPoint.address.formatPickupPointAddress(),
            imageUrl = transportMethod.imageUrl,
            trackingUrl = transportMethod.trackingUrl,
            type = transportMethod.type,
            deliveryTimeDescription = transportMethod.deliveryTimeDescription,
        ),
    )
}
