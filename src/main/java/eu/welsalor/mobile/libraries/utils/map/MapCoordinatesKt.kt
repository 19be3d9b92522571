package eu.welsalor.mobile.libraries.utils.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.location.Distance
import eu.welsalor.mobile.domain.model.location.meters

fun MapCoordinates.toLatLng(): LatLng = LatLng(latitude, longitude)

fun LatLng.toMapCoordinates(): MapCoordinates = MapCoordinates(
    latitude = latitude,
    longitude = longitude,
)

/**
 * Wraps the result as a Distance, unlike pathLength, which returns a plain Double.
 */
fun MapCoordinates.distanceBetween(destination: MapCoordinates): Distance {
    val origin = toLatLng()
    val destination = destination.toLatLng()
    return SphericalUtil.computeDistanceBetween(origin, destination).meters
}

/**
 * Every point is converted to LatLng before the call; the result is not wrapped as a Distance.
 */
fun List<MapCoordinates>.pathLength(): Double = SphericalUtil.computeLength(map { it.toLatLng() })
