/*
 * Request body for a company account address. Every field is a required string except
 * apartmentNumber, which may be null, and each is sent under the snake_case key in its @Json name.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyAccountAddressRequest(
  @Json(name = "first_name") val firstName: String,
  @Json(name = "last_name") val lastName: String,
  @Json(name = "phone") val phone: String,
  @Json(name = "phone_prefix") val phonePrefix: String,
  @Json(name = "email") val email: String,
  @Json(name = "street") val street: String,
  @Json(name = "house_number") val houseNumber: String,
  @Json(name = "apartment_number") val apartmentNumber: String?,
  @Json(name = "postcode") val postCode: String,
  @Json(name = "city") val city: String,
  @Json(name = "nip") val nip: String,
  @Json(name = "company") val company: String
)
