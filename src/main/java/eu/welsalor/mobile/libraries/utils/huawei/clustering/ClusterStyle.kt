package eu.welsalor.mobile.libraries.utils.huawei.clustering

import eu.welsalor.mobile.R

/**
 * How cluster icons are drawn: colour resources of the fill, stroke and text, and dimension
 * resources of the stroke width and text size.
 */
data class ClusterStyle(
    val fillColor: Int = R.color.primary,
    val strokeColor: Int = R.color.white,
    val textColor: Int = R.color.on_primary,
    val strokeWidth: Int = ClusteringResources.clusteringDimenA,
    val textSize: Int = ClusteringResources.clusteringDimenB,
)
