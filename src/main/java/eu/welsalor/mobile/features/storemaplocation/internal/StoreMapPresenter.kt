/*
 * Turns map commands and lifecycle callbacks into StoreMapAction values for a MapController. While
 * no MapView is attached, actions are queued in ActionBuffer; setMapView with a view builds a
 * fresh controller, replays the queue on it and switches to Ready, and setMapView(null) empties
 * the queue and returns to NotReady. Being a lifecycle observer lets pause and resume reach the
 * map.
 */
package eu.welsalor.mobile.features.storemaplocation.internal

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapAction.AddMarker
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapAction.MoveCameraTo
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapAction.OnPause
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapAction.OnResume
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapAction.RemoveMarker
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapAction.SetViewPort
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView

internal class StoreMapPresenter(
    private val mapActionsBuffer: ActionBuffer,
) : DefaultLifecycleObserver {

    private var state: MapStatus = MapStatus.NotReady

    fun showMarker(markerData: MarkerData) {
        dispatchAction(AddMarker(markerData))
    }

    fun centerMap(coordinates: GeoPoint) {
        dispatchAction(MoveCameraTo(coordinates))
    }

    fun hideMarker(marker: MarkerData) {
        dispatchAction(RemoveMarker(marker))
    }

    override fun onResume(owner: LifecycleOwner) {
        dispatchAction(OnResume)
    }

    override fun onPause(owner: LifecycleOwner) {
        dispatchAction(OnPause)
    }

    fun setMapView(map: MapView?) {
        val newMapStatus = map?.let {
            val mapStatus = MapStatus.Ready(it)
            // Queued actions are replayed on the new controller before state becomes Ready, so
            // they run ahead of any action dispatched afterwards.
            mapActionsBuffer.drain { action ->
                mapStatus.controller.handleAction(action)
            }
            mapStatus
        } ?: run {
            // Drained without a handler, so actions queued for no view are dropped rather than
            // applied later.
            mapActionsBuffer.drain()
            MapStatus.NotReady
        }
        state = newMapStatus
    }

    fun fitBounds(left: Int, top: Int, right: Int, bottom: Int) {
        dispatchAction(SetViewPort(left, top, right, bottom))
    }

    private fun dispatchAction(action: StoreMapAction) {
        when (val status = state) {
            is MapStatus.Ready -> {
                status.controller?.handleAction(action)
            }

            // NotReady yields null, which sends the action into the buffer via the elvis branch
            // below; a Ready status whose controller is null falls through there too.
            MapStatus.NotReady -> null
        } ?: run {
            mapActionsBuffer.enqueue(action)
        }
    }

}
