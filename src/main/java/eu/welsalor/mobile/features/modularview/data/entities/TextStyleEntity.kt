/*
 * Holds style, color and alignment as raw nullable strings, each a constructor argument with no
 * default.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TextStyleEntity(
    @Json(name = "style")
    val style: String?,
    @Json(name = "color")
    val color: String?,
    @Json(name = "alignment")
    val alignment: String?
)
