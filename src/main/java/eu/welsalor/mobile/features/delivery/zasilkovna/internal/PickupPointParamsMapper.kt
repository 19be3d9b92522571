/*
 * Builds navigation params for the customer data form from a picked point, keeping the chosen
 * transport method but showing the point's address as its description.
 */
package eu.welsalor.mobile.features.delivery.zasilkovna.internal

import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.libraries.utils.formatter.common.formatAddressLines
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerDataForm.Params as CustomerDataFormParams

internal class PickupPointParamsMapper {

    /**
     * The updateSummaryFlow value is passed through unchanged.
     */
    fun map(
        pointData: PointData,
        transportMethod: ChoosableTransportMethod,
        updateSummaryFlow: Boolean
    ): CustomerDataFormParams = CustomerDataFormParams(
        transportMethod = transportMethod.copy(
            transportMethod = TransportMethod(
                id = transportMethod.id,
                name = transportMethod.name,
                description = formatAddressLines(
                    street = pointData.street,
                    city = pointData.city.name
                ),
                imageUrl = transportMethod.imageUrl,
                trackingUrl = transportMethod.trackingUrl,
                type = transportMethod.type,
                deliveryTimeDescription = transportMethod.deliveryTimeDescription
            )
        ),
        isTransportAddressChangeable = false,
        updateSummaryFlow = updateSummaryFlow
    )
}
