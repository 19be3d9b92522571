/*
 * Date range sent as JSON with keys from_date and to_date, both plain strings.
 */
package eu.welsalor.mobile.api.enp.model.stores

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreeDaysQuery(
    @Json(name = "from_date") val fromDate: String,
    @Json(name = "to_date") val toDate: String,
)
