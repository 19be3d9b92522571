/*
 * Holds a nullable integer id bound to the JSON key "id".
 */
package eu.welsalor.mobile.api.enp.model.product

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Availability(
    @Json(name = "id") val id: Int?
)
