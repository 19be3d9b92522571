package eu.welsalor.mobile.libraries.utils.huawei.clustering

import android.content.Context
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory

/**
 * Chooses the icons of the markers: one for a lone item, one per cluster size bucket.
 */
open class ClusterRenderer<T : ClusterItem>(private val context: Context) {
    private var iconStyle = IconStyle()

    fun setIconStyle(iconStyle: IconStyle) {
        this.iconStyle = iconStyle
    }

    /**
     * The bucket is the cluster size, rounded down to 10, 20, 50, 100, 200, 500 or 1000 above 10.
     */
    fun getBucket(size: Int): Int =
        if (size <= BUCKETS.first()) size else BUCKETS.last { it <= size }

    open fun getClusterIcon(clusterBucket: Int): BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(iconStyle.markerIconRes)

    open fun getItemIcon(clusterItem: T): BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(iconStyle.markerIconRes)

    private companion object {
        val BUCKETS = listOf(10, 20, 50, 100, 200, 500, 1000)
    }
}
