/*
 * Describes a row of several images: whether it advances on its own, one aspect ratio shared by
 * all of them, and the images in order.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageListEntity(
    @Json(name = "auto_scroll") val autoScroll: Boolean?,
    @Json(name = "aspect_ratio") val aspectRatio: Float?,
    @Json(name = "images") val images: List<ImageEntity>?,
    @Json(name = "row_background_color") override val rowBackgroundColor: String? = null,
) : ComponentEntity {
    /**
     * Scoped under ImageListEntity, so these images carry no aspect ratio of their own, unlike the
     * top-level ImageEntity.
     */
    @JsonClass(generateAdapter = true)
    data class ImageEntity(
        @Json(name = "source_url") val sourceUrl: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "action_url") val actionUrl: String?,
    )
}
