/*
 * JSON body carrying a single required, non-null code string.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PromoCodeRequest(
    @Json(name = "code")
    val code: String,
)
