package eu.welsalor.mobile.libraries.utils.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.domain.model.location.Meters
import eu.welsalor.mobile.domain.model.location.meters

fun MapCoordinates.toLatLng(): LatLng = LatLng(latitude, longitude)

fun LatLng.toMapCoordinates(): MapCoordinates = MapCoordinates(
    latitude = latitude,
    longitude = longitude,
)

/**
 * Wraps the result as Meters, unlike pathLength, which returns a plain Double.
 */
fun MapCoordinates.distanceBetween(destination: MapCoordinates): Meters {
    val origin = toLatLng()
    val destination = destination.toLatLng()
    return SphericalUtil.c(origin, destination).meters
}

/**
 * Every point is converted to LatLng before the call; the result is not wrapped as Meters.
 */
fun List<MapCoordinates>.pathLength(): Double = SphericalUtil.b(map { it.toLatLng() })
