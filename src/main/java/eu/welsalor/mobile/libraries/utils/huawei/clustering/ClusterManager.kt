/*
 * cluster() projects each item to Web Mercator pixels at the current zoom, groups the items by
 * grid cell and adds one marker per group, with an icon from the renderer. Items added later show
 * only after the next cluster() call. The markers map ties each drawn marker to its cluster, and
 * the map click handler set in init uses it to route clicks.
 */
package eu.welsalor.mobile.libraries.utils.huawei.clustering

import android.content.Context
import com.huawei.hms.maps.HuaweiMap
import com.huawei.hms.maps.model.Marker
import com.huawei.hms.maps.model.MarkerOptions
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin

/**
 * Keeps the items and, on each cluster(), redraws them on the map: items that fall into the same
 * square of about 100 dp at the current zoom become one cluster marker, the others stay single.
 */
open class ClusterManager<T : ClusterItem>(
    private val context: Context,
    private val map: HuaweiMap,
) {
    interface OnClusterListener<T : ClusterItem> {
        fun onClusterClick(cluster: Cluster<T>): Boolean
        fun onClusterItemClick(clusterItem: T): Boolean
    }

    private val items = mutableListOf<T>()
    private val markers = mutableMapOf<Marker, Cluster<T>>()
    private var renderer = ClusterRenderer<T>(context)
    private var listener: OnClusterListener<T>? = null

    init {
        map.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
    }

    fun setRenderer(renderer: ClusterRenderer<T>) {
        this.renderer = renderer
    }

    fun setOnClusterListener(listener: OnClusterListener<T>) {
        this.listener = listener
    }

    fun addItems(items: Collection<T>) {
        this.items.addAll(items)
    }

    fun clearItems() {
        items.clear()
    }

    fun cluster() {
        // Drops the previous pass's markers, so repeated calls do not stack duplicates.
        markers.keys.forEach { it.remove() }
        markers.clear()
        val cellPx = CELL_DP * context.resources.displayMetrics.density
        // The world width in pixels doubles with each zoom level: zoom 2 gives 256 * 4 = 1024.
        val worldPx = TILE_PX * 2.0.pow(map.cameraPosition.zoom.toDouble())
        items.groupBy { item ->
            val x = (item.position.longitude + 180.0) / 360.0 * worldPx
            val sinLat = sin(item.position.latitude * PI / 180.0)
            // Mercator y runs from 0 at the top, and the equator, with sinLat 0, lands at half of
            // worldPx.
            val y = (0.5 - ln((1 + sinLat) / (1 - sinLat)) / (4 * PI)) * worldPx
            // This pair is the cell key: x 1500 with a 200 px cell (100 dp at density 2) falls in
            // column 7.
            floor(x / cellPx).toLong() to floor(y / cellPx).toLong()
        }.values.forEach { cellItems ->
            val cluster = Cluster(cellItems)
            val icon = if (cluster.size == 1) {
                renderer.getItemIcon(cellItems.first())
            } else {
                renderer.getClusterIcon(renderer.getBucket(cluster.size))
            }
            markers[map.addMarker(MarkerOptions().position(cluster.position).icon(icon))] = cluster
        }
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        // A marker not drawn here, or a click with no listener set, returns false and leaves the
        // click unconsumed.
        val cluster = markers[marker] ?: return false
        val listener = listener ?: return false
        return if (cluster.size == 1) listener.onClusterItemClick(cluster.items.first()) else listener.onClusterClick(cluster)
    }

    private companion object {
        const val CELL_DP = 100f
        const val TILE_PX = 256.0
    }
}
