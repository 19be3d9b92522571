/*
 * Carries profile fields sent as a JSON object, with every field non-null so its adapter rejects
 * missing or null keys.
 */
package eu.welsalor.mobile.api.enp.model.v2.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileDataRequest(
  @Json(name = "first_name")
  val firstName: String,
  @Json(name = "last_name")
  val lastName: String,
  @Json(name = "email")
  val email: String,
  @Json(name = "phone_number")
  val phoneNumber: String,
  @Json(name = "website")
  val website: Int
)
