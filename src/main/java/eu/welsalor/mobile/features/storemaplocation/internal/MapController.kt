package eu.welsalor.mobile.features.storemaplocation.internal

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapAction.AddMarker
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapAction.MoveCameraTo
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapAction.OnPause
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapAction.OnResume
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapAction.RemoveMarker
import eu.welsalor.mobile.features.storemaplocation.internal.StoreMapAction.SetViewPort
import eu.welsalor.mobile.utils.view.common.getColor as getColorCompat
import eu.welsalor.mobile.utils.view.common.getDrawable as getDrawableCompat
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.CopyrightOverlay
import org.osmdroid.views.overlay.Marker

internal class MapController(
    private val mapView: MapView,
    private val copyrights: CopyrightOverlay = CopyrightOverlay(mapView.context),
    private val markersFactory: MapOverlayProvider = MapOverlayProvider(mapView),
) {

    /**
     * Keyed by MarkerData, so MarkerData equality decides which existing overlay an AddMarker
     * replaces or a RemoveMarker takes off the map.
     */
    private val markers = mutableMapOf<MarkerData, Marker>()

    init {
        configureOsmdroid()
        setupMap(mapView)
    }

    private fun configureOsmdroid() {
        // osmdroid's Configuration is a process-wide singleton, so this package-name user agent
        // applies to every MapView in the app, not just this one.
        Configuration.getInstance().userAgentValue = mapView.context.applicationContext.packageName
    }

    private fun setupMap(map: MapView) {
        configureTileSource(map)
        enableMultiTouch(map)
        hideZoomButtons(map)
        addCopyrights(map)
    }

    private fun addCopyrights(map: MapView) {
        map.overlays.add(copyrights)
    }

    private fun configureTileSource(map: MapView) {
        map.setTileSource(TileSourceFactory.MAPNIK)
    }

    private fun enableMultiTouch(map: MapView) {
        map.setMultiTouchControls(true)
    }

    private fun hideZoomButtons(map: MapView) {
        map.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
    }

    fun handleAction(action: StoreMapAction) {
        when (action) {
            is AddMarker -> addMarker(action.markerData)
            is RemoveMarker -> removeMarker(action.markerData)
            is MoveCameraTo -> centerOn(action.coordinates)
            is SetViewPort -> moveToRectCenter(action.left, action.top, action.right, action.bottom)
            OnResume -> resumeMap()
            OnPause -> pauseMap()
        }
    }

    private fun addMarker(markerData: MarkerData) {
        // Clearing any previous overlay first means a repeated AddMarker for equal data swaps the
        // marker instead of leaving an untracked duplicate drawn on the map.
        removeMarker(markerData)
        val marker = createMarker(markerData)
        markers[markerData] = marker
        mapView.overlays.add(marker)
    }

    private fun removeMarker(markerData: MarkerData) {
        // Unknown data is a no-op, so removing a marker that was never added, or was already
        // removed, is harmless.
        markers.remove(markerData)?.let {
            mapView.overlays.remove(it)
            it.onDetach(mapView)
        }
    }

    private fun createMarker(markerData: MarkerData): Marker {
        return markersFactory.createLocationOverlay().apply {
            setPosition(markerData.coordinates)
            // A null info window means tapping the marker opens no bubble.
            setInfoWindow(null)
            icon = mapView.context.getDrawableCompat(markerData.drawableResId)
            val color = mapView.context.getColorCompat(markerData.drawableTintResId)
            // SRC_ATOP tints only the icon's opaque pixels with the resolved color, so the
            // drawable keeps its shape but takes the tint.
            icon.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
        }
    }

    private fun centerOn(coordinates: GeoPoint) {
        mapView.controller.apply {
            setCenter(coordinates)
            // Centering always zooms to the fixed MARKER_ZOOM_LEVEL, replacing whatever zoom the
            // user had.
            setZoom(MARKER_ZOOM_LEVEL)
        }
    }

    private fun moveToRectCenter(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
    ) {
        copyrights.setOffset(left, bottom)
        val x = (right - left) / 2
        // Integer halves of the rect's size; for left=0, top=100, right=400, bottom=900 this gives
        // x=200 and y=(100-900)/2=-400, which is passed as the map center offset.
        val y = (top - bottom) / 2

        mapView.setMapCenterOffset(x, y)
    }

    private fun pauseMap() {
        mapView.onPause()
    }

    private fun resumeMap() {
        mapView.onResume()
    }

    private companion object {

        private const val MARKER_ZOOM_LEVEL = 18.0
    }
}
