package eu.welsalor.mobile.features.delivery.zasilkovna.internal

import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.order.transport.TransportMethod
import eu.welsalor.mobile.libraries.utils.formatter.common.formatAddressLines
import eu.welsalor.mobile.navigation.domain.usecase.NavigateToCustomerDataForm.CustomerDataFormParams

internal class PickupPointParamsMapper {

    /**
     * Replaces the nested transport method's address with the point's street and city and copies
     * the other fields from transportMethod. The address is tied to the point, so the form gets it
     * as not changeable.
     */
    fun map(
        pointData: PickupPointData,
        transportMethod: ChoosableTransportMethod,
        updateSummaryFlow: Boolean
    ): CustomerDataFormParams = CustomerDataFormParams(
        transportMethod = transportMethod.copy(
            transportMethod = TransportMethod(
                id = transportMethod.id,
                name = transportMethod.name,
                address = formatAddressLines(
                    street = pointData.street,
                    city = pointData.city
                ),
                imageUrl = transportMethod.imageUrl,
                trackingUrl = transportMethod.trackingUrl,
                transportMethodType = transportMethod.type,
                deliveryTimeDescription = transportMethod.deliveryTimeDescription
            )
        ),
        transportAddressChangeable = false,
        updateSummaryFlow = updateSummaryFlow
    )
}
