/*
 * Ready holds a MapView and creates its MapController lazily, once, on first access; NotReady has
 * no map.
 */
package eu.welsalor.mobile.features.storemaplocation.internal

import org.osmdroid.views.MapView

internal sealed interface MapStatus {

    data class Ready(
        val map: MapView,
    ) : MapStatus {

        val controller: MapController by lazy {
            MapController(map)
        }
    }

    data object NotReady : MapStatus
}
