/*
 * Holds the customer profile returned by the server; every field is nullable, so absent or null
 * keys simply leave that property null.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileDataResponse(
    @Json(name = "id") val id: Int?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "customer_card_number") val clubCard: String?,
)
