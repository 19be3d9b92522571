/*
 * Holds delivery settings parsed from JSON: an integer order list and a string-to-string sticker
 * map, both nullable.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeliveryConfigResponse (
    @Json(name = "order") val order: List<Int>?,
    @Json(name = "stickers") val stickers: Map<String, String>?,
)
