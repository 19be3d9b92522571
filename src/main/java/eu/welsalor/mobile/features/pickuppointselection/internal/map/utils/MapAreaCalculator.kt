/*
 * Contract for computing the area enclosed by a list of map coordinates.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import eu.welsalor.mobile.domain.model.location.MapCoordinates

internal interface MapAreaCalculator {
    fun calculateArea(coordinates: List<MapCoordinates>): Double
}
