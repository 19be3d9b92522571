// Stand-in for Huawei HMS Map Kit's LatLng (com.huawei.hms:maps, not served): a point on the map in
// degrees; latitude is clamped to [-90, 90] and longitude wrapped into [-180, 180).
package com.huawei.hms.maps.model

class LatLng(latitude: Double, longitude: Double) {

    val latitude: Double = latitude.coerceIn(-90.0, 90.0)

    val longitude: Double = if (longitude in -180.0..<180.0) longitude else ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0

    override fun equals(other: Any?): Boolean =
        other is LatLng && other.latitude == latitude && other.longitude == longitude

    override fun hashCode(): Int = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString(): String = "lat/lng: ($latitude,$longitude)"
}
