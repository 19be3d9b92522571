package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import eu.welsalor.mobile.domain.model.location.MapCoordinates

/**
 * Utility responsible for calculating the distance between two geographic coordinates.
 */
internal interface DistanceCalculator {
    /**
     * Calculates the distance between two coordinates.
     */
    fun calculateDistance(from: MapCoordinates, to: MapCoordinates): Double
}
