/*
 * Holds one required message string, read from and written to the JSON key message.
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddGiftCardNetworkError(
    @Json(name = "message")
    val message: String,
)
