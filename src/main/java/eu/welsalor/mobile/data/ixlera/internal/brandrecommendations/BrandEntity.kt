/*
 * Describes one brand entry in the recommendations JSON; each of its three fields may be absent or
 * null.
 */
package eu.welsalor.mobile.data.ixlera.internal.brandrecommendations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class BrandEntity(
    @Json(name = "category_id") val categoryIds: List<String>?,
    @Json(name = "image_url_png") val imageUrl: String?,
    @Json(name = "producer") val producer: String?,
)
