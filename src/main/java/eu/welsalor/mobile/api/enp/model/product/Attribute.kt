/*
 * Models a JSON attribute object whose id, name, original_name, string values and ExtendedValue
 * entries are each nullable.
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attribute(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "values") val values: List<String>?,
    @Json(name = "original_name") val originalName: String?,
    @Json(name = "extended_values") val extendedValues: List<ExtendedValue>?
)
