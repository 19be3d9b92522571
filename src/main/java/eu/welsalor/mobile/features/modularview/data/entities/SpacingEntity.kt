/*
 * Models a vertical gap: an optional height in points and an optional row background colour, each
 * read from a snake_case JSON key.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SpacingEntity(
    @Json(name = "height_pt")
    val heightPt: Float?,
    @Json(name = "row_background_color")
    override val rowBackgroundColor: String? = null,
) : ComponentEntity
