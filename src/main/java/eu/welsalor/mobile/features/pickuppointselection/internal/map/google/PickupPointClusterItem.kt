/*
 * Adapts a pickup point into a map cluster item that holds its id and domain coordinates. The
 * position is derived from those coordinates, and equality covers both fields.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import eu.welsalor.mobile.domain.model.location.MapCoordinates

internal class PickupPointClusterItem(
    val pointId: String,
    private val coordinates: MapCoordinates,
) : ClusterItem {
    /**
     * A new LatLng is built from the coordinates on every call.
     */
    override fun getPosition(): LatLng = coordinates.toLatLng()
    /**
     * Empty title and snippet leave the marker with no info text.
     */
    override fun getTitle(): String = ""
    override fun getSnippet(): String = ""
    override fun getZIndex(): Float? = null

    /**
     * Two items are equal only when both the id and the coordinates match; hashCode combines the
     * same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PickupPointClusterItem) return false

        if (pointId != other.pointId) return false
        if (coordinates != other.coordinates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = pointId.hashCode()
        result = 31 * result + coordinates.hashCode()
        return result
    }

    override fun toString(): String = "PickupPointClusterItem(pointId=$pointId, coordinates=$coordinates)"
}
