/*
 * Describes one infobox as it appears in JSON and maps snake_case keys to properties. Every field
 * is nullable, so absent or null keys decode without error.
 */
package eu.welsalor.mobile.data.ixlera.internal.infoboxcontent

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InfoboxEntity(
    @Json(name = "id")
    val id: Long?,
    @Json(name = "text")
    val text: String?,
    @Json(name = "action_url")
    val actionUrl: String?,
    @Json(name = "background_color")
    val backgroundColorRgbHex: String?,
    @Json(name = "text_color")
    val textColorRgbHex: String?,
    @Json(name = "start_date")
    val startDate: String?,
    @Json(name = "end_date")
    val endDate: String?,
)
