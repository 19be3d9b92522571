/*
 * Holds one image component read from JSON: where to load it, its shape, a caption and a link, all
 * optional, plus the row background every ComponentEntity carries.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ImageEntity(
    @Json(name = "source_url") val sourceUrl: String?,
    @Json(name = "aspect_ratio") val aspectRatio: Float?,
    @Json(name = "title") val title: String?,
    @Json(name = "action_url") val actionUrl: String?,
    @Json(name = "row_background_color") override val rowBackgroundColor: String? = null,
) : ComponentEntity
