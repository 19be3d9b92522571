/*
 * Checks whether map bounds enclose a small enough area by building their four-corner polygon and
 * measuring it with MapAreaCalculator.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import eu.welsalor.mobile.domain.model.location.MapBounds
import eu.welsalor.mobile.domain.model.location.MapCoordinates

internal class MapBoundsSizeChecker(
    private val mapAreaCalculator: MapAreaCalculator,
) {
    private fun MapBounds.calculateBoundsArea(): Double {
        val sw = southWest
        val ne = northEast

        val polygonPoints = listOf(
            sw,
            MapCoordinates(sw.latitude, ne.longitude),
            ne,
            MapCoordinates(ne.latitude, sw.longitude),
        )

        return mapAreaCalculator.calculateArea(polygonPoints)
    }
    fun isAreaWithinLimit(mapBounds: MapBounds): Boolean {
        // The limit equals 1e8, the area of a 10,000 by 10,000 square, and an area exactly at the
        // limit still passes.
        return mapBounds.calculateBoundsArea() <= 10000.0 * 10000.0
    }
}
