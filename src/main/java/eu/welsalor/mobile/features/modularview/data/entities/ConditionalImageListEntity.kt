/*
 * Describes a list of images, each with source and action URLs and its own optional condition
 * groups, plus optional auto-scroll and arrow flags and a row background color. Every field is
 * nullable, so the JSON may omit any of them.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConditionalImageListEntity(
    @Json(name = "auto_scroll") val autoScroll: Boolean?,
    @Json(name = "arrows") val hasArrows: Boolean?,
    @Json(name = "images") val images: List<ConditionalImageEntity>?,
    @Json(name = "row_background_color") override val rowBackgroundColor: String? = null,
) : ComponentEntity {

    @JsonClass(generateAdapter = true)
    internal data class ConditionalImageEntity(
        @Json(name = "source_url") val sourceUrl: String?,
        @Json(name = "action_url") val actionUrl: String?,
        @Json(name = "conditions") val conditions: List<List<ConditionEntity>>?,
    )
}
