/*
 * Groups the producer and category aggregations of a search response, and either one may be
 * absent.
 */
package eu.welsalor.mobile.api.enp.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AggregationsEntity(
    @Json(name = "producer") val producer: AggregationEntity?,
    @Json(name = "category") val category: AggregationEntity?,
)
