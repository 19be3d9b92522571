/*
 * Request body for a cart transport address, serialized with the snake_case keys named below.
 * Every field is a required non-null string except apartmentNumber, which may be null; the
 * JsonClass annotation asks for a generated Moshi adapter.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartTransportAddressRequest(
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String,
    @Json(name = "street")
    val street: String,
    @Json(name = "house_number")
    val houseNumber: String,
    @Json(name = "apartment_number")
    val apartmentNumber: String?,
    @Json(name = "postcode")
    val postCode: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "phone_prefix")
    val phonePrefix: String,
    @Json(name = "phone")
    val phoneNumber: String,
)
