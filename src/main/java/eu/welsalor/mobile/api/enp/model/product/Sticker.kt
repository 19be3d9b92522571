/*
 * Holds one product sticker's placement, content and colours as optional strings. raw_content
 * fills content, and the two color keys fill the RgbHex fields.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
   generateAdapter = true
)
data class Sticker(
   @Json(
      name = "place"
   )
   val place: String?,
   @Json(
      name = "zone"
   )
   val zone: String?,
   @Json(
      name = "raw_content"
   )
   val content: String?,
   @Json(
      name = "discount"
   )
   val discount: String?,
   @Json(
      name = "text_color"
   )
   val textColorRgbHex: String?,
   @Json(
      name = "background_color"
   )
   val backgroundColorRgbHex: String?
)
