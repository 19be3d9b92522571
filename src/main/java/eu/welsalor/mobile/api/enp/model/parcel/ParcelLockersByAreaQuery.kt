/*
 * Search query for lockers near a point, where distance is optional and defaults to null when
 * omitted.
 */
package eu.welsalor.mobile.api.enp.model.parcel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParcelLockersByAreaQuery(
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "distance")
    val distance: Int? = null
)
