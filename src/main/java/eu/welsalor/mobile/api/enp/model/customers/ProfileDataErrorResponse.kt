/*
 * Holds optional per-field error messages from a profile response; both fields are nullable, so
 * absent keys read as null.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileDataErrorResponse(
    @Json(name = "data.lastName")
    val lastNameErrorMessage: String?,
    @Json(name = "phone_number")
    val phoneNumberErrorMessage: String?,
)
