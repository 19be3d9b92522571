/*
 * Cluster item for one pickup point that keeps the point id for selection matching and exposes its
 * coordinates as the map position, with no title or snippet.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import com.huawei.hms.maps.model.LatLng
import eu.welsalor.mobile.domain.model.location.MapCoordinates
import eu.welsalor.mobile.libraries.utils.huawei.clustering.ClusterItem

data class PickupPointClusterItem(
    val pointId: String,
    val coordinates: MapCoordinates
) : ClusterItem {

    /**
     * Converted once when the item is built.
     */
    override val position: LatLng = coordinates.toLatLng()

    override val title: String? = null
    override val snippet: String? = null
}
