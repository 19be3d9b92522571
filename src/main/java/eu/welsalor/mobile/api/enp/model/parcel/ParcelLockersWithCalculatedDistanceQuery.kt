/*
 * Query holding a latitude and longitude that are both required, non-null and have no defaults.
 */
package eu.welsalor.mobile.api.enp.model.parcel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParcelLockersWithCalculatedDistanceQuery(
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double
)
