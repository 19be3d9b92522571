/*
 * Wraps a nullable integer id read from the JSON key "id".
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttributesTemplate(
   @Json(name = "id") val id: Int?
)
