/*
 * Wraps the JSON "elements" array of market configs; a missing array deserializes to null.
 */
package eu.welsalor.mobile.api.enp.model.marketConfig

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AllMarketConfigsResponse (
    @Json(name = "elements") val configs: List<MarketConfigResponse>?,
)
