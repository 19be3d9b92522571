/*
 * Holds four optional error messages, each bound to a JSON key whose name contains a dot.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartAddressErrorEntity(
    @Json(name = "data.nip")
    val taxNumberErrorMessage: String?,
    @Json(name = "data.lastName")
    val lastNameErrorMessage: String?,
    @Json(name = "data.street")
    val streetNameErrorMessage: String?,
    @Json(name = "data.phone")
    val phoneNumberErrorMessage: String?,
)
