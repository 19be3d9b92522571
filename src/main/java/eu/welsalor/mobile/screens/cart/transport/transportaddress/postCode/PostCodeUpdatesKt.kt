/*
 * Rebuilds addresses, customers and cart customer-data parameters with a new post code and city,
 * keeping every other address field. All public functions go through the private toPostalAddress
 * helper. Recipient, street, house number and apartment number are carried over unchanged, and
 * only the post code and city are replaced.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress.postCode

import eu.welsalor.mobile.domain.model.account.Company
import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.model.account.PrivatePerson
import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.domain.usecase.SetCartCustomerData
import eu.welsalor.mobile.domain.usecase.UpdateTransportAddress
import eu.welsalor.mobile.forms.transportAddress.TransportAddressForm

/**
 * Keeps the saved address id and its default flag, so the update request edits that same address.
 */
fun SavedTransportAddress.toEditUserTransportAddressParams(
    newPostCode: PostCode,
    newCity: City,
): UpdateTransportAddress.Params {
    return UpdateTransportAddress.Params(
        addressId = id,
        transportAddressForm = TransportAddressForm(
            isDefault = isDefault,
            address = toPostalAddress(
                newPostCode = newPostCode,
                newCity = newCity,
            )
        )
    )
}

/**
 * Copies the customer of either subtype, leaving its other fields unchanged and swapping only the
 * address.
 */
fun Customer.withNewPostCode(
    newPostCode: PostCode,
    newCity: City,
): Customer = when (this) {
    is PrivatePerson -> copy(
        address = address.toPostalAddress(
            newPostCode = newPostCode,
            newCity = newCity,
        )
    )

    is Company -> copy(
        address = address.toPostalAddress(
            newPostCode = newPostCode,
            newCity = newCity,
        )
    )
}

private fun Address.WithRecipent.toPostalAddress(
    newPostCode: PostCode,
    newCity: City,
): PostalAddress {
    return PostalAddress(
        recipient = recipient,
        apartmentNumber = apartmentNumber,
        houseNumber = houseNumber,
        street = street,
        postCode = newPostCode,
        city = newCity,
    )
}

/**
 * Builds plain parameters from the updated customer, comment and consents. A WithTransportAddress
 * keeps its subtype and also gets its separate transport address updated. Any other parameters
 * come back as that freshly built plain object.
 */
internal fun SetCartCustomerData.Params.withNewPostCode(
    newPostCode: PostCode,
    newCity: City,
): SetCartCustomerData.Params {

    val updatedParams = SetCartCustomerData.Params(
        customer = customer.withNewPostCode(
            newPostCode = newPostCode,
            newCity = newCity,
        ),
        comment = comment,
        checkableConsents = checkableConsents
    )

    return when (this) {
        is SetCartCustomerData.Params.WithTransportAddress -> copy(
            params = updatedParams,
            transportAddress = transportAddress.toPostalAddress(
                newPostCode = newPostCode,
                newCity = newCity,
            )
        )

        else -> updatedParams
    }
}
