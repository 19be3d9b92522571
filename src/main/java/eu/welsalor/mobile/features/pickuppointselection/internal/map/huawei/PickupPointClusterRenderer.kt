/*
 * Draws pickup point clusters. Each cluster icon is drawn from a view built for its size bucket.
 * Single items use the default marker, except the selected point, which gets a separate icon.
 * Selection is one id, kept until it is replaced and never cleared here.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.huawei

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import com.huawei.hms.maps.model.BitmapDescriptor
import com.huawei.hms.maps.model.BitmapDescriptorFactory
import eu.welsalor.mobile.features.pickuppointselection.DrawableResources
import eu.welsalor.mobile.features.pickuppointselection.internal.map.utils.ClusterIconFactory
import eu.welsalor.mobile.libraries.utils.huawei.clustering.ClusterItem
import eu.welsalor.mobile.libraries.utils.huawei.clustering.ClusterRenderer
import eu.welsalor.mobile.libraries.utils.huawei.clustering.IconStyle

internal class PickupPointClusterRenderer<T : ClusterItem>(
    private val context: Context
) : ClusterRenderer<T>(context) {

    /**
     * Runs before markerIcon is created, since init blocks and property initializers run in
     * declaration order.
     */
    init {
        setIconStyle(IconStyle(markerIconRes = DrawableResources.pickupPointMarker))
    }

    private val markerIcon: BitmapDescriptor =
        BitmapDescriptorFactory.fromResource(DrawableResources.pickupPointIcon)

    /**
     * Stays null until the first selection, and while null every item falls back to the default
     * icon.
     */
    private var selectedPointId: String? = null

    override fun getClusterIcon(clusterBucket: Int): BitmapDescriptor {
        val view = ClusterIconFactory.createClusterIcon(context, clusterBucket)
        // The bitmap takes the view's measured size, so the factory must return a measured view; a
        // zero width or height makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun setSelectedPointId(pointId: String) {
        selectedPointId = pointId
    }

    // The selected pickup point gets its own icon; everything else uses the default one.
    override fun getItemIcon(clusterItem: T): BitmapDescriptor {
        val selectedId = selectedPointId ?: return super.getItemIcon(clusterItem)
        // Items of any other type never match, even when an id is selected.
        val pointItem = clusterItem as? PickupPointClusterItem ?: return super.getItemIcon(clusterItem)

        return if (selectedId == pointItem.pointId) {
            markerIcon
        } else {
            super.getItemIcon(clusterItem)
        }
    }
}
