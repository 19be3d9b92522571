/*
 * Request body carrying the required gift card number, serialized under "number".
 */
package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteGiftcardRequest(
    @Json(name = "number")
    val number: String,
)
