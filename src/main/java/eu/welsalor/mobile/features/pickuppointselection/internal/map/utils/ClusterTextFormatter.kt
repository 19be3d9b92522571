/*
 * Sets a cluster's label to the bucket from ClusterBuckets plus "+" when one exists for the size,
 * otherwise to the plain count.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import eu.welsalor.mobile.libraries.utils.huawei.clustering.ClusterBuckets
import eu.welsalor.mobile.libraries.utils.huawei.clustering.SquareTextView

private fun formatCount(size: Int): String {
    return ClusterBuckets.bucketFor(size)?.let {
        "$it+"
    } ?: size.toString()
}

internal fun SquareTextView.setClusterText(size: Int) {
    this.text = formatCount(size)
}
