/*
 * Describes a horizontal image list component with auto scroll and arrows flags, placement, text
 * style, and a row background colour that defaults to null. It implements ComponentEntity.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PersonalizedHorizontalImageListEntity(
  @Json(name = "auto_scroll") public val autoScroll: Boolean?,
  @Json(name = "arrows") public val hasArrows: Boolean?,
  @Json(name = "row_background_color") override public val rowBackgroundColor: String? = null,
  @Json(name = "placement") public val placement: String?,
  @Json(name = "text_style") public val textStyle: TextStyleEntity?,
) : ComponentEntity
