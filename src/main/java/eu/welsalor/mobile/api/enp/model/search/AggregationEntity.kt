/*
 * Holds one named aggregation from search results. The JSON key "hits" maps to subAggregations,
 * and both fields may be absent.
 */
package eu.welsalor.mobile.api.enp.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AggregationEntity(
    @Json(name = "name") val name: String?,
    @Json(name = "hits") val subAggregations: List<SubAggregationEntity>?,
)
