package eu.welsalor.mobile.libraries.utils.huawei.clustering

import com.huawei.hms.maps.model.LatLng

/**
 * A point the ClusterManager places on the map, alone or inside a Cluster.
 */
interface ClusterItem {
    val position: LatLng
    val title: String?
    val snippet: String?
}
