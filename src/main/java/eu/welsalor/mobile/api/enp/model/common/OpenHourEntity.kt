/*
 * Holds one opening-hours entry: a weekday number and from/to times kept as unparsed nullable
 * strings.
 */
package eu.welsalor.mobile.api.enp.model.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenHourEntity(
    @Json(name = "week_day") val weekDay: Int?,
    @Json(name = "open_hour_from") val openHour: String?,
    @Json(name = "open_hour_to") val closeHour: String?
)
