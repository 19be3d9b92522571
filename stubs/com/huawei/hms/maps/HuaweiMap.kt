// Stand-in for Huawei HMS Map Kit's HuaweiMap (com.huawei.hms:maps, not served): keeps the markers
// and the camera, and works out the visible region with the Web Mercator projection from the size
// of the view that shows it.
package com.huawei.hms.maps

import android.os.Handler
import android.os.Looper
import com.huawei.hms.maps.model.CameraPosition
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.LatLngBounds
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

class HuaweiMap internal constructor() {

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnMarkerClickListener {
        /** Returns whether the click was handled. */
        fun onMarkerClick(marker: Marker): Boolean
    }

    private val mainHandler = Handler(Looper.getMainLooper())

    private val markerList = mutableListOf<Marker>()

    private var cameraIdleListener: OnCameraIdleListener? = null

    private var markerClickListener: OnMarkerClickListener? = null

    /** Size of the showing view in pixels and its density; set by [MapView]. */
    internal var widthPx = 0
    internal var heightPx = 0
    internal var density = 1f

    /** Called whenever the camera, the padding or a marker changes, so the view redraws. */
    internal var onChanged: (() -> Unit)? = null

    var cameraPosition: CameraPosition = CameraPosition(LatLng(0.0, 0.0), MIN_ZOOM)
        private set

    val uiSettings: UiSettings = UiSettings()

    val projection: Projection
        get() = Projection(this)

    val markers: List<Marker>
        get() = markerList.toList()

    var padding: IntArray = IntArray(4)
        private set

    fun addMarker(options: MarkerOptions): Marker {
        val marker = Marker.create(options) { marker, removed ->
            if (removed) markerList.remove(marker)
            onChanged?.invoke()
        }
        markerList += marker
        onChanged?.invoke()
        return marker
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.resolve(this)
        onChanged?.invoke()
        // The camera settles on the next turn of the main loop, as it does after a gesture.
        mainHandler.post { cameraIdleListener?.onCameraIdle() }
    }

    /** Nothing is drawn frame by frame here, so an animation ends where a move would. */
    fun animateCamera(update: CameraUpdate) {
        moveCamera(update)
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = intArrayOf(left, top, right, bottom)
        onChanged?.invoke()
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        cameraIdleListener = listener
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    /** A tap on [marker] in the showing view; false when no listener handled it. */
    internal fun clickMarker(marker: Marker): Boolean = markerClickListener?.onMarkerClick(marker) == true

    fun clear() {
        markerList.clear()
        onChanged?.invoke()
    }

    internal fun clampZoom(zoom: Float): Float = zoom.coerceIn(MIN_ZOOM, MAX_ZOOM)

    /** Width and height of the area the camera frames, in dp, less the map padding. */
    private fun viewportDp(): Pair<Double, Double> {
        val width = (widthPx - padding[0] - padding[2]).coerceAtLeast(0)
        val height = (heightPx - padding[1] - padding[3]).coerceAtLeast(0)
        // A map not laid out yet frames one tile.
        if (width == 0 || height == 0) return TILE_DP to TILE_DP
        return width / density.toDouble() to height / density.toDouble()
    }

    internal fun zoomToFit(bounds: LatLngBounds, paddingPx: Int): Float {
        val (width, height) = viewportDp()
        val padDp = paddingPx / density.toDouble()
        val availableWidth = (width - 2 * padDp).coerceAtLeast(1.0)
        val availableHeight = (height - 2 * padDp).coerceAtLeast(1.0)
        val spanX = (x(bounds.northeast.longitude) - x(bounds.southwest.longitude)).coerceAtLeast(1e-12)
        val spanY = (y(bounds.southwest.latitude) - y(bounds.northeast.latitude)).coerceAtLeast(1e-12)
        // At zoom z the world is TILE_DP * 2^z dp wide, and x/y are fractions of it.
        val zoom = log2(min(availableWidth / (spanX * TILE_DP), availableHeight / (spanY * TILE_DP)))
        return clampZoom(zoom.toFloat())
    }

    internal fun visibleBounds(): LatLngBounds {
        val (width, height) = viewportDp()
        val worldDp = TILE_DP * 2.0.pow(cameraPosition.zoom.toDouble())
        val centerX = x(cameraPosition.target.longitude)
        val centerY = y(cameraPosition.target.latitude)
        val halfWidth = width / 2 / worldDp
        val halfHeight = height / 2 / worldDp
        return LatLngBounds(
            LatLng(latitude(centerY + halfHeight), longitude(centerX - halfWidth)),
            LatLng(latitude(centerY - halfHeight), longitude(centerX + halfWidth)),
        )
    }

    /** Position of [point] in the showing view, in pixels. */
    internal fun toScreen(point: LatLng): Pair<Float, Float> {
        val worldPx = TILE_DP * density * 2.0.pow(cameraPosition.zoom.toDouble())
        val dx = (x(point.longitude) - x(cameraPosition.target.longitude)) * worldPx
        val dy = (y(point.latitude) - y(cameraPosition.target.latitude)) * worldPx
        val centerX = padding[0] + (widthPx - padding[0] - padding[2]) / 2.0
        val centerY = padding[1] + (heightPx - padding[1] - padding[3]) / 2.0
        return (centerX + dx).toFloat() to (centerY + dy).toFloat()
    }

    private companion object {
        const val TILE_DP = 256.0
        const val MIN_ZOOM = 3f
        const val MAX_ZOOM = 20f

        fun x(longitude: Double): Double = (longitude + 180.0) / 360.0

        fun y(latitude: Double): Double {
            val sinLat = sin(latitude.coerceIn(-85.05112878, 85.05112878) * PI / 180.0)
            return 0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)
        }

        fun longitude(x: Double): Double = x * 360.0 - 180.0

        fun latitude(y: Double): Double = 90.0 - 360.0 * atan(exp((y - 0.5) * 2 * PI)) / PI
    }
}
