/*
 * Commands for the store map: marker add and remove, camera moves, a viewport given by four edge
 * values, and resume and pause, which ActionBuffer collapses while queuing.
 */
package eu.welsalor.mobile.features.storemaplocation.internal

import org.osmdroid.util.GeoPoint

internal sealed interface StoreMapAction {

    data class AddMarker(val markerData: MarkerData) : StoreMapAction

    data class RemoveMarker(val markerData: MarkerData) : StoreMapAction

    data class MoveCameraTo(val coordinates: GeoPoint) : StoreMapAction

    data class SetViewPort(val left: Int, val top: Int, val right: Int, val bottom: Int) : StoreMapAction

    data object OnResume : StoreMapAction

    data object OnPause : StoreMapAction
}
