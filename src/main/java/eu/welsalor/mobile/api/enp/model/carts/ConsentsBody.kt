/*
 * Request body carrying a list of consent ids under the "ids" key.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentsBody(
    @Json(name = "ids") val consents: List<Int>
)
