/*
 * Holds one transport address. Every property, including id and the default flag, is nullable, so
 * any of them may be absent from the JSON.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class TransportAddressEntity(
    @Json(name = "id") val id: Int?,
    @Json(name = "default") val default: Boolean?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "street") val street: String?,
    @Json(name = "city") val city: String?,
    @Json(name = "house_number") val houseNumber: String?,
    @Json(name = "apartment_number") val apartmentNumber: String?,
    @Json(name = "postcode") val postCode: String?,
)
