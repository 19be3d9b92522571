/*
 * Describes one customer address as fifteen nullable fields bound to JSON keys, some renamed such
 * as postcode to postCode, so a key missing from the payload leaves its field null.
 */
package eu.welsalor.mobile.api.enp.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter, Moshi uses CustomerAddressEntityJsonAdapter for this type, so field
 * changes must be mirrored there.
 */
@JsonClass(generateAdapter = true)
data class CustomerAddressEntity(
    @Json(name = "id") val id: Int?,
    @Json(name = "relation_type") val relationType: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "default") val default: Boolean?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "street") val street: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "house_number") val houseNumber: String?,
    @Json(name = "apartment_number") val apartmentNumber: String?,
    @Json(name = "postcode") val postCode: String?,
    @Json(name = "nip") val nip: String?,
    @Json(name = "company") val company: String?
)
