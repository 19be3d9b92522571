/*
 * Holds the single url read from the JSON "url" field, possibly null.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebsiteResponse(
    @Json(name = "url")
    val url: String?
)
