package eu.welsalor.mobile.libraries.utils.huawei.clustering

/**
 * How single items are drawn: markerIconRes is the drawable of a lone item's marker.
 */
data class IconStyle(
    val markerIconRes: Int = ClusteringDrawables.clusteringIcon,
)
