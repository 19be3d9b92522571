/*
 * Models a payment-link response: an optional data object that carries the redirect address under
 * the JSON key redirectUri, plus an optional success URL.
 */
package eu.welsalor.mobile.api.enp.model.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayUPayPerLinkResponse(
    @Json(name = "data")
    val data: Data?,
    @Json(name = "success_url")
    val successUrl: String?,
) {
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "redirectUri")
        val link: String?,
    )
}
