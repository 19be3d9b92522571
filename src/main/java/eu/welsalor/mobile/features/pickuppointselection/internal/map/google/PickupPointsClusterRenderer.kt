/*
 * Draws pickup points on the map. Clusters show an icon built from their size, and single items
 * use a marker or a highlighted icon. The renderer remembers the selected position, so it can swap
 * icons on markers already shown and pick the right icon for items drawn later.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import eu.welsalor.mobile.features.pickuppointselection.DrawableResources
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.ClusterIconFactory

internal class PickupPointsClusterRenderer(
    private val context: Context,
    private val clusterManager: PickupPointsClusterManager,
    map: GoogleMap,
) : DefaultClusterRenderer<PickupPointClusterItem>(context, map, clusterManager) {

    /**
     * Null until the first selection; compared by exact LatLng equality.
     */
    private var selectedPosition: LatLng? = null

    private val iconGenerator by lazy {
        IconGenerator(context)
    }

    /**
     * Do not display separate markers for clusters of 2 elements.
     */
    init {
        setMinClusterSize(2)
    }

    /**
     * The count view is rendered to a bitmap with its background cleared, so only the view itself
     * appears.
     */
    override fun onBeforeClusterRendered(cluster: Cluster<PickupPointClusterItem>, markerOptions: MarkerOptions) {
        val view = ClusterIconFactory.createClusterIcon(context, cluster.size)
        iconGenerator.setContentView(view)
        iconGenerator.setBackground(null)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon()))
    }

    override fun onClusterUpdated(cluster: Cluster<PickupPointClusterItem>, marker: Marker) {
        // Leaves the cluster marker as it is.
    }

    /**
     * The icon is chosen at render time from selectedPosition, so an item that is redrawn after a
     * cluster splits keeps its selected look.
     */
    override fun onBeforeClusterItemRendered(item: PickupPointClusterItem, markerOptions: MarkerOptions) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        val iconRes = if (item.position == selectedPosition) {
            DrawableResources.pickupPointIcon
        } else {
            DrawableResources.pickupPointMarker
        }
        markerOptions.icon(BitmapDescriptorFactory.fromResource(iconRes))
    }

    fun selectPosition(position: LatLng) {
        // Resets the earlier selection. Nothing changes if there was none or its item is not
        // found.
        val previousMarker = getMarker(selectedPosition?.let { clusterManager.findItemByPosition(it) })
        previousMarker?.setIcon(BitmapDescriptorFactory.fromResource(DrawableResources.pickupPointMarker))

        // When the new item has no marker of its own, for example because it sits inside a
        // cluster, no icon is changed here.
        val newMarker = getMarker(clusterManager.findItemByPosition(position))
        newMarker?.setIcon(BitmapDescriptorFactory.fromResource(DrawableResources.pickupPointIcon))

        // Stored even when no marker was found, so onBeforeClusterItemRendered applies it once the
        // item is drawn.
        selectedPosition = position
    }
}
