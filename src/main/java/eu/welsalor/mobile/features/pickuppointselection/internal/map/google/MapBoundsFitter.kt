/*
 * Serves as a callback that receives a ready GoogleMap and fits its camera to the positions of a
 * cluster's items.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.google

import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.Cluster
import eu.welsalor.mobile.libraries.utils.google.maps.moveCameraToBounds

// Moves the camera so that every item of the cluster is visible.
internal class MapBoundsFitter(
    private val cluster: Cluster<PickupPointClusterItem>
) : (GoogleMap) -> Unit {
    override fun invoke(awaitMapReady: GoogleMap) {
        fitCameraToItems(awaitMapReady)
    }

    private fun fitCameraToItems(awaitMapReady: GoogleMap) {
        // If enclosingBounds yields null for the collected positions, the camera stays where it
        // is.
        cluster.items.map { it.position }.enclosingBounds()?.also { bounds ->
            awaitMapReady.moveCameraToBounds(bounds)
        }
    }
}
