/*
 * Two optional strings, code and text, each null when the JSON leaves it out.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeEntity(
    @Json(name = "code")
    val code: String?,
    @Json(name = "text")
    val text: String?,
)
