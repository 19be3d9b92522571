/*
 * Finds the smallest latitude/longitude box holding every point, or null for an empty list; the
 * Iterable version copies into a list first.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds

internal fun List<LatLng>.boundsOf(): LatLngBounds? {
    if (this.isEmpty()) return null

    var minLat = this[0].latitude
    var maxLat = this[0].latitude
    var minLon = this[0].longitude
    var maxLon = this[0].longitude

    // The first point seeds all four extremes, so only the rest are compared; a single point
    // yields a zero-size box.
    subList(1, this.size).forEach { point ->
        when {
            point.latitude > maxLat -> maxLat = point.latitude
            point.latitude < minLat -> minLat = point.latitude
        }

        when {
            point.longitude > maxLon -> maxLon = point.longitude
            point.longitude < minLon -> minLon = point.longitude
        }
    }

    // For example, (1, 5) and (3, 2) give south-west (1, 2) and north-east (3, 5).
    return LatLngBounds(
        LatLng(minLat, minLon),
        LatLng(maxLat, maxLon)
    )
}

internal fun Iterable<LatLng>.boundsOf(): LatLngBounds? = toList().boundsOf()
