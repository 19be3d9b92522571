/*
 * Describes a vertical image list component with an aspect ratio, placement, text style, and a row
 * background colour defaulting to null. It implements ComponentEntity.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PersonalizedVerticalImageListEntity(
  @Json(name = "aspect_ratio") public val aspectRatio: Float?,
  @Json(name = "row_background_color") override public val rowBackgroundColor: String? = null,
  @Json(name = "placement") public val placement: String?,
  @Json(name = "text_style") public val textStyle: TextStyleEntity?,
) : ComponentEntity
