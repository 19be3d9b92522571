/*
 * Holds a city's nullable name, read from the JSON key "name".
 */
package eu.welsalor.mobile.api.enp.model.postcode

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CityEntity(
    @Json(name = "name") val name: String?
)
