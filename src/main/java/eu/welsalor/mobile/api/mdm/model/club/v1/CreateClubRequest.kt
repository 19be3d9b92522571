package eu.welsalor.mobile.api.mdm.model.club.v1

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * consentIds is the only non-null field, so it must always be supplied, though it may be empty.
 * The contact fields may be null. Only consent_ids is required when reading; the other four fields
 * may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class CreateClubRequest(
    @Json(name = "consent_ids") val consentIds: List<Int>,
    @Json(name = "birth_date") val birthDate: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "phone_country_code") val phoneCountryCode: String?
)
