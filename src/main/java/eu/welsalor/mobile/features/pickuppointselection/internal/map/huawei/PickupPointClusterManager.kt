/*
 * Cluster manager that installs a pickup point renderer and lets callers mark one point as
 * selected.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import android.content.Context
import com.huawei.hms.maps.HuaweiMap
import eu.welsalor.mobile.libraries.utils.huawei.clustering.ClusterManager

internal class PickupPointClusterManager(
    context: Context,
    map: HuaweiMap
) : ClusterManager<PickupPointClusterItem>(context, map) {

    private val clusterRenderer =
        PickupPointClusterRenderer<PickupPointClusterItem>(context)

    init {
        setRenderer(clusterRenderer)
    }

    fun selectPoint(pointId: String) {
        // The id is set before cluster() runs, because the renderer reads it only inside
        // getItemIcon.
        clusterRenderer.setSelectedPointId(pointId)
        cluster()
    }
}
