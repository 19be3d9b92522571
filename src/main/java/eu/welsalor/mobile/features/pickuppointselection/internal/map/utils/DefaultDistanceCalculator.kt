/*
 * Supplies the distance between two map coordinates through the shared distanceBetween helper.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.libraries.utils.map.distanceBetween

/**
 * Default implementation of [DistanceCalculator] using
 * [eu.welsalor.mobile.libraries.utils.map.distanceBetween] to compute the distance.
 */
internal class DefaultDistanceCalculator : DistanceCalculator {
    /**
     * Returns the meters value of the helper's result, so callers get metres as a Double.
     */
    override fun calculateDistance(
        from: MapCoordinates,
        to: MapCoordinates,
    ): Double = from.distanceBetween(to).meters
}
