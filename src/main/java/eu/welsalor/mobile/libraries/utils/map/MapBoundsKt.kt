/*
 * Turns a MapBounds into an enclosing circle or tests whether it holds other bounds, both through
 * a LatLngBounds built from its two corners.
 */
package eu.welsalor.mobile.libraries.utils.map

import com.google.android.gms.maps.model.LatLngBounds
import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.location.MapCircle
import eu.welsalor.mobile.domain.model.location.MapCoordinates

fun MapBounds.boundingCircle(): MapCircle {
    val center = center()
    // The radius is the spherical distance from the centre to the northeast corner, in meters.
    val radius = center.distanceBetween(northEast)

    return MapCircle(
        center = center,
        radius = radius,
    )
}

private fun MapBounds.center(): MapCoordinates =
    toLatLngBounds().center.toMapCoordinates()

fun MapBounds.contains(childBounds: MapBounds): Boolean {
    val bounds = toLatLngBounds()
    // Only the child's two corners are tested against these bounds.
    return bounds.contains(childBounds.southWest.toLatLng()) &&
        bounds.contains(childBounds.northEast.toLatLng())
}

private fun MapBounds.toLatLngBounds(): LatLngBounds =
    LatLngBounds.builder().include(northEast.toLatLng()).include(southWest.toLatLng()).build()
