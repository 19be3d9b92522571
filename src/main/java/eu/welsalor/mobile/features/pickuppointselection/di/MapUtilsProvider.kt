/*
 * Exposes the map-area and distance calculators; each getter builds a new default instance on
 * every read, so no state is shared between callers.
 */
package eu.welsalor.mobile.features.pickuppointselection.di

import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.DefaultDistanceCalculator
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.DefaultMapAreaCalculator
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.DistanceCalculator
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.MapAreaCalculator

internal object MapUtilsProvider {
    val mapUtils: MapAreaCalculator
        get() = DefaultMapAreaCalculator()

    val markerUtils: DistanceCalculator
        get() = DefaultDistanceCalculator()
}
