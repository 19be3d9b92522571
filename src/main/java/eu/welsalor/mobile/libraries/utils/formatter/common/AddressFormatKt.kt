package eu.welsalor.mobile.libraries.utils.formatter.common

import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.PostCode
import eu.welsalor.mobile.domain.model.pickuppoint.PickupPointAddress

/**
 * Formats an [Address] into a single display string combining street, house number, postcode, and city.
 */
fun Address.formatAddress(): String = formatAddressLines(
    street = street,
    houseNumber = houseNumber,
    postCode = postCode,
    city = city.name,
)

/**
 * Formats a [PickupPointAddress] into a single display string in the same format as [Address.formatAddress].
 */
fun PickupPointAddress.formatPickupPointAddress(): String = formatAddressLines(
    street = street,
    houseNumber = houseNumber,
    postCode = postCode,
    city = city.name,
)

/**
 * For example, "Main", "5", "00-001" and "Warsaw" give "Main 5, 00-001 Warsaw". When the house
 * number or post code is missing, it is dropped together with its space. The comma always follows
 * the street.
 */
fun formatAddressLines(
    street: String,
    houseNumber: String? = null,
    postCode: PostCode? = null,
    city: String,
): String {
    val postCodeCity = formatPostCodeCity(postCode, city)
    return "${street.formatStreetLine(houseNumber)}, $postCodeCity"
}

private fun formatPostCodeCity(postCode: PostCode?, city: String): String {
    // A blank code is treated like null, so the city never gets a leading space.
    return if (postCode == null || postCode.code.isBlank()) {
        city
    } else {
        "${postCode.code} $city"
    }
}

private fun String.formatStreetLine(houseNumber: String?): String {
    return if (houseNumber.isNullOrBlank()) {
        this
    } else {
        "$this $houseNumber"
    }
}
