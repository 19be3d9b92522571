/*
 * Holds one free day as the date string from JSON.
 */
package eu.welsalor.mobile.api.enp.model.stores

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreeDayEntity(
    @Json(name = "date") val date: String
)
