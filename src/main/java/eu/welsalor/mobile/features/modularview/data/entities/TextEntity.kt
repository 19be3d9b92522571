/*
 * Holds a text block decoded from JSON: text, style, color and alignment as raw strings, plus a
 * row background color that defaults to null.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextEntity(
    @Json(name = "text")
    val text: String?,
    @Json(name = "style")
    val style: String?,
    @Json(name = "color")
    val color: String?,
    @Json(name = "alignment")
    val alignment: String?,
    @Json(name = "row_background_color")
    override val rowBackgroundColor: String? = null
) : ComponentEntity
