/*
 * Area query sent as JSON: a latitude and longitude as doubles plus an integer distance.
 */
package eu.welsalor.mobile.api.enp.model.stores

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickupStoresByAreaQuery(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
    @Json(name = "distance") val distance: Int
)
