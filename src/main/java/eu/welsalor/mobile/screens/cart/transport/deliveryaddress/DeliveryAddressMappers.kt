package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import eu.welsalor.mobile.domain.model.address.Address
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
    newCity: String,
) = UpdateTransportAddress.Params(
    addressId = address.addressId,
    transportAddressForm = TransportAddressForm(
        defaultAddress = address.isDefault,
        address = address.toPostalAddress(newPostCode, newCity)
    )
)

/**
 * Utility mapper function, to easily update post-code and city in [Address].
 */
private fun Address.WithRecipent.toPostalAddress(
    newPostCode: PostCode,
    newCity: String,
) = PostalAddress(
    name = name,
    apartmentNumber = apartmentNumber,
    houseNo = houseNo,
    street = street,
    postCode = newPostCode,
    city = newCity,
)
