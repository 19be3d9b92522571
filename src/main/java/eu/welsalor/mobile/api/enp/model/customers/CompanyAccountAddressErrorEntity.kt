/*
 * Holds nullable validation messages for a company account address. Keys like "data.nip" are
 * matched literally as flat names, not as nested objects.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompanyAccountAddressErrorEntity(
    @Json(name = "data.nip") val taxNumberErrorMessage: String?,
    @Json(name = "data.lastName") val lastNameErrorMessage: String?,
    @Json(name = "data.street") val streetNameErrorMessage: String?,
    @Json(name = "data.phone") val phoneNumberErrorMessage: String?,
)
