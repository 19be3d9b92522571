package eu.welsalor.mobile.api.enp.model.carts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param number gift card number
 * @param pin gift card PIN
 */
@JsonClass(generateAdapter = true)
data class AddGiftCardRequest(
    @Json(name = "number")
    val number: String,
    @Json(name = "pin")
    val pin: String,
)
