/*
 * Carries a cart items error, mapping the JSON message and error_code fields to two nullable
 * strings.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartItemsError(
    @Json(name = "message") val message: String?,
    @Json(name = "error_code") val code: String?
)
