/*
 * Holds latitude and longitude doubles bound to JSON keys of the same names.
 */
package eu.welsalor.mobile.api.enp.model.stores

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickupStoresWithCalculatedDistanceQuery(
    @Json(name = "latitude") val latitude: Double,
    @Json(name = "longitude") val longitude: Double,
)
