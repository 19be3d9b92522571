/*
 * Holds one button component read from JSON: its label, style, two colours and action link, each
 * nullable, plus the row background colour every component exposes.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ButtonEntity(
    @Json(name = "text")
    val text: String?,
    @Json(name = "style")
    val style: String?,
    @Json(name = "text_color")
    val textColor: String?,
    @Json(name = "color")
    val color: String?,
    @Json(name = "action_url")
    val actionUrl: String?,
    @Json(name = "row_background_color")
    override val rowBackgroundColor: String? = null,
) : ComponentEntity
