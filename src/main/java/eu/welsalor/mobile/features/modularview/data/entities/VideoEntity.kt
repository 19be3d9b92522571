/*
 * Holds one video block from JSON: source and preview URLs, aspect ratio as a float, format,
 * title, sound and gradient flags, an action URL, and a row background color that defaults to
 * null.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class VideoEntity(
    @Json(name = "source_url")
    val sourceUrl: String?,
    @Json(name = "preview_image_url")
    val previewUrl: String?,
    @Json(name = "aspect_ratio")
    val aspectRatio: Float?,
    @Json(name = "file_format")
    val fileFormat: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "sound")
    val sound: Boolean?,
    @Json(name = "action_url")
    val actionUrl: String?,
    @Json(name = "gradient")
    val isGradientVisible: Boolean?,
    @Json(name = "row_background_color")
    override val rowBackgroundColor: String? = null

) : ComponentEntity
