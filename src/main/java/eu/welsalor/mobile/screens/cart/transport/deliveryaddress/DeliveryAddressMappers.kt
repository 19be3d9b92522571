package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.usecase.UpdateTransportAddress
import eu.welsalor.mobile.forms.transportAddress.TransportAddressForm
import eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressWithRecipient.Additional as AdditionalDeliveryAddress

/**
 * Helper mapper to populate edit params for additional delivery address edit.
 */
fun AdditionalDeliveryAddress.toEditUserTransportAddressParams(
    newPostCode: PostCode,
    newCity: City,
) = UpdateTransportAddress.Params(
    addressId = address.id,
    transportAddressForm = TransportAddressForm(
        isDefault = address.isDefault,
        address = address.toPostalAddress(newPostCode, newCity)
    )
)

/**
 * Utility mapper function, to easily update post-code and city in [Address].
 */
private fun Address.WithRecipent.toPostalAddress(
    newPostCode: PostCode,
    newCity: City,
) = PostalAddress(
    recipient = recipient,
    apartmentNumber = apartmentNumber,
    houseNumber = houseNumber,
    street = street,
    postCode = newPostCode,
    city = newCity,
)
