/*
 * Carries optional profile fields, each read from its snake_case JSON key and null when absent; no
 * field is required.
 */
package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileClubDataRequest(
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "birth_date")
    val birthDate: String? = null,
    @Json(name = "phone_number")
    val phoneNumber: String? = null,
)
