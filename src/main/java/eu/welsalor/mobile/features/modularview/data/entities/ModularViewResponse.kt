/*
 * Holds a page title and its list of components, both nullable, mapped from the JSON keys title
 * and components.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ModularViewResponse(
  @Json(name = "title") public val title: String?,
  @Json(name = "components") public val components: List<ComponentEntity>?,
)
