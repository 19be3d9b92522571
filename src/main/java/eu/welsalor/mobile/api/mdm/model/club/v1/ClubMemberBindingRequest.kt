/*
 * Request body with an auth code and optional email and phone contact fields for binding a club
 * member, all nullable.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubMemberBindingRequest(
    @Json(name = "auth_code") val authCode: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "phone_country_code") val phoneCountryCode: String?
)
