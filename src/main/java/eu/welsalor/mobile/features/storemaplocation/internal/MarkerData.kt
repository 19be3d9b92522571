/*
 * Holds a marker's map position together with its icon drawable and tint resource ids.
 */
package eu.welsalor.mobile.features.storemaplocation.internal

import org.osmdroid.util.GeoPoint

internal data class MarkerData(
    val coordinates: GeoPoint,
    val drawableResId: Int,
    val drawableTintResId: Int,
)
