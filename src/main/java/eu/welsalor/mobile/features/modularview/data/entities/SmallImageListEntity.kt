/*
 * Describes a component that lists small images, each with a source URL, a title and an action
 * URL, all nullable.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmallImageListEntity(
    @Json(name = "images") val images: List<ImageEntity>?,
    @Json(name = "row_background_color") override val rowBackgroundColor: String? = null,
) : ComponentEntity {
    /**
     * ImageEntity is a plain nested value, not a ComponentEntity, so it has no row background
     * color.
     */
    @JsonClass(generateAdapter = true)
    data class ImageEntity(
        @Json(name = "source_url") val sourceUrl: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "action_url") val actionUrl: String?,
    )
}
