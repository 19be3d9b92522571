/*
 * Holds one sort choice read from JSON: label, slug and whether it is default.
 */
package eu.welsalor.mobile.api.enp.model.sort

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortOptionEntity(
    @Json(name = "label") val name: String,
    @Json(name = "slug") val slug: String,
    @Json(name = "default") val isDefault: Boolean,
)
