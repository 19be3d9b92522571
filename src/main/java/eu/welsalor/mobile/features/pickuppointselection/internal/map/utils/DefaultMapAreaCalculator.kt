package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.libraries.utils.map.pathLength

/**
 * Default implementation of [MapAreaCalculator] that delegates to
 * [eu.welsalor.mobile.libraries.utils.map.pathLength].
 */
internal class DefaultMapAreaCalculator : MapAreaCalculator {
    /**
     * The list is handed to pathLength as is, and its result is returned unchanged.
     */
    override fun calculateArea(coordinates: List<MapCoordinates>): Double =
        coordinates.pathLength()
}
