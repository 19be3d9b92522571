/*
 * Describes a named group of product attributes, read from the name and attributes JSON keys.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
   generateAdapter = true
)
data class Specification(
   @Json(
      name = "name"
   )
   val name: String?,
   @Json(
      name = "attributes"
   )
   val attributes: List<Attribute>?
)
