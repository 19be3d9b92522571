package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import com.google.maps.android.SphericalUtil
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.libraries.utils.map.toLatLng

/**
 * Default implementation of [MapAreaCalculator] that delegates to
 * [com.google.maps.android.SphericalUtil.computeArea].
 */
internal class DefaultMapAreaCalculator : MapAreaCalculator {
    /**
     * The list is handed to computeArea as a closed polygon, and its area in square metres is
     * returned unchanged.
     */
    override fun calculateArea(coordinates: List<MapCoordinates>): Double =
        SphericalUtil.computeArea(coordinates.map { it.toLatLng() })
}
