package eu.welsalor.mobile.libraries.utils.huawei.clustering

import com.huawei.hms.maps.model.LatLng

/**
 * Items close enough on screen to be drawn as one marker, placed at their mean position.
 */
class Cluster<T : ClusterItem>(val items: List<T>) {
    val size: Int get() = items.size

    val position: LatLng
        get() = LatLng(items.sumOf { it.position.latitude } / size, items.sumOf { it.position.longitude } / size)
}
