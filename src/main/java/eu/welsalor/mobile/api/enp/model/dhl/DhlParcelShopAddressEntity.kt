/*
 * Holds seven optional address strings, each mapped from a JSON key; snake_case keys such as
 * house_number map to camelCase properties.
 */
package eu.welsalor.mobile.api.enp.model.dhl

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DhlParcelShopAddressEntity(
    @Json(name = "street") val street: String?,
    @Json(name = "postcode") val postCode: String?,
    @Json(name = "house_number") val houseNumber: String?,
    @Json(name = "apartment_number") val apartmentNumber: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "country") val country: String?,
    @Json(name = "name") val name: String?
)
