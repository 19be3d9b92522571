/*
 * Cluster manager that installs its own renderer and exposes lookups over its items. It forwards
 * position selection to that renderer so the chosen marker's icon can change.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterManager

internal class PickupPointsClusterManager(
    context: Context,
    map: GoogleMap,
) : ClusterManager<PickupPointClusterItem>(context, map) {

    /**
     * The cast holds because init installs this renderer type.
     */
    private val renderer: PickupPointsClusterRenderer
        get() = super.getRenderer() as PickupPointsClusterRenderer

    init {
        setRenderer(PickupPointsClusterRenderer(context, this, map))
    }

    /**
     * Scans every item and returns the first one whose position exactly equals the given one, or
     * null.
     */
    fun findItemByPosition(position: LatLng): PickupPointClusterItem? = getClusterItems().find {
        it.position == position
    }

    fun selectPosition(position: LatLng) {
        renderer.selectPosition(position)
    }

    /**
     * Returns a separate list, so callers can iterate it while the algorithm's items change.
     */
    fun getClusterItems() = algorithm.items.toList()
}
