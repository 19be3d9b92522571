/*
 * Holds start_date and end_date as unparsed, nullable strings. No date parsing happens here.
 */
package eu.welsalor.mobile.features.modularview.data.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TimeConditionEntity(
    @Json(name = "start_date")
    val start: String?,
    @Json(name = "end_date")
    val end: String?,
)
