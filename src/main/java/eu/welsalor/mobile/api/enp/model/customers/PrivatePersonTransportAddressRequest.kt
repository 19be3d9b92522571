/*
 * Carries a private person's transport address, with each field bound to its snake_case JSON key;
 * all eight fields are non-nullable, so null or absent keys are rejected during reading.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivatePersonTransportAddressRequest(
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "street") val street: String,
    @Json(name = "house_number") val houseNumber: String,
    @Json(name = "apartment_number") val apartmentNumber: String,
    @Json(name = "postcode") val postCode: String,
    @Json(name = "city") val city: String,
    @Json(name = "default") val isDefault: Boolean,
)
