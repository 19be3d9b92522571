/*
 * Holds error messages for last name and street, read from the literal dotted keys data.lastName
 * and data.street.
 */
package eu.welsalor.mobile.api.enp.model.customers

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivatePersonTransportAddressErrorEntity(
    @Json(name = "data.lastName") val lastNameErrorMessage: String?,
    @Json(name = "data.street") val streetNameErrorMessage: String?
)
