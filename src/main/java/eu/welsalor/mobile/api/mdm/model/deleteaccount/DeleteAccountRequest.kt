/*
 * Account-deletion request body holding phone number, email and country code, each a required
 * string under a capitalized JSON key.
 */
package eu.welsalor.mobile.api.mdm.model.deleteaccount

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccountRequest(
    @Json(name = "PhoneNumber") val phoneNumber: String,
    @Json(name = "Email") val email: String,
    @Json(name = "CountryCode") val countryCode: String
)
