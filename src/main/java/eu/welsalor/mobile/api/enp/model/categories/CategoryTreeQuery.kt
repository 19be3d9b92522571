/*
 * Declares request and filter bodies for category-tree queries as data classes that Moshi maps to
 * JSON, with each property bound to a JSON key through @Json. Every property is non-null, so its
 * adapter treats an absent or null key as an error.
 */
package eu.welsalor.mobile.api.enp.model.categories

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class CategoryTreeQuery {

    @JsonClass(generateAdapter = true)
    data class CategoryId(
        @Json(name = "category_id")
        val id: Long
    )

    @JsonClass(generateAdapter = true)
    data class Filter(
        @Json(name = "level")
        val level: Int,
        @Json(name = "zones")
        val zones: List<String>,
        @Json(name = "places")
        val places: List<String>,
    )

    @JsonClass(generateAdapter = true)
    data class Type(
        @Json(name = "type")
        val type: Long,
    ): CategoryTreeQuery()
}
