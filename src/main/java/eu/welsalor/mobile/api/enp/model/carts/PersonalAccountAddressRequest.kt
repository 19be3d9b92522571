/*
 * Moshi model of a person's contact and address details, mapped to snake_case JSON keys; every
 * field is required except apartmentNumber.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * postCode maps to the key postcode, which has no underscore, unlike the other multi-word fields.
 */
@JsonClass(generateAdapter = true)
data class PersonalAccountAddressRequest(
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String,
    @Json(name = "phone")
    val phone: String,
    @Json(name = "phone_prefix")
    val phonePrefix: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "street")
    val street: String,
    @Json(name = "house_number")
    val houseNumber: String,
    @Json(name = "apartment_number")
    val apartmentNumber: String?,
    @Json(name = "postcode")
    val postCode: String,
    @Json(name = "city")
    val city: String
)
