/*
 * Builds osmdroid Marker overlays bound to the MapView given at construction, returning a new
 * Marker on each call.
 */
package eu.welsalor.mobile.features.storemaplocation.internal

import org.osmdroid.views.MapView

internal class MapOverlayProvider(
    private val map: MapView,
) {
    fun createLocationOverlay(): org.osmdroid.views.overlay.Marker =
        org.osmdroid.views.overlay.Marker(map)
}
