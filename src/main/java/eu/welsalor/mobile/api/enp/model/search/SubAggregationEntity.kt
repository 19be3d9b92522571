/*
 * Describes one sub-aggregation bucket from search results, whose id, name, link and count may
 * each be absent or null.
 */
package eu.welsalor.mobile.api.enp.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubAggregationEntity(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "link")
    val link: String?,
    @Json(name = "count")
    val count: Int?,
)
