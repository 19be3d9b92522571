/*
 * Holds per-field error messages whose JSON keys are dotted names such as data.lastName, read as
 * literal keys rather than nested objects.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersonalAccountAddressErrorEntity(
    @Json(name = "data.lastName") val lastNameErrorMessage: String?,
    @Json(name = "data.street") val streetNameErrorMessage: String?,
    @Json(name = "data.phone") val phoneNumberErrorMessage: String?
)
