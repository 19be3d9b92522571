/*
 * Computes the smallest latitude/longitude box that holds every point in a list, or null for an
 * empty list.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

internal fun List<LatLng>.enclosingBounds(): LatLngBounds? {
    if (isEmpty()) {
        return null
    }
    // Both extremes start at the first point, so a single-point list yields a box of zero size.
    var (lowestLat, highestLat) = first().latitude.let { it to it }
    var (lowestLng, highestLng) = first().longitude.let { it to it }
    // Example: (1, 5) then (3, 2) gives southwest (1, 2) and northeast (3, 5).
    subList(1, size).forEach { location ->
        if (location.latitude > highestLat) {
            highestLat = location.latitude
        }
        if (location.latitude < lowestLat) {
            lowestLat = location.latitude
        }
        if (location.longitude > highestLng) {
            highestLng = location.longitude
        }
        if (location.longitude < lowestLng) {
            lowestLng = location.longitude
        }
    }
    val southwest = LatLng(lowestLat, lowestLng)
    val northeast = LatLng(highestLat, highestLng)
    return LatLngBounds(southwest, northeast)
}
