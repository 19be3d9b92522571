/*
 * Builds the view used as a map cluster marker. It inflates the cluster layout and gives it an
 * oval background whose fill and outline come from one shared ClusterStyle. It then sets the text
 * colour, size and formatted count, and measures and lays the view out at its natural size.
 */
package eu.welsalor.mobile.features.pickuppointselection.internal.map.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import eu.welsalor.mobile.libraries.utils.huawei.clustering.ClusterStyle
import eu.welsalor.mobile.libraries.utils.huawei.clustering.SquareTextView
import eu.welsalor.mobile.libraries.utils.huawei.clustering.databinding.ClusterItemBinding
import eu.welsalor.mobile.utils.view.common.getColor
import eu.welsalor.mobile.utils.view.common.getDimensionPixelSize

internal object ClusterIconFactory {
    private val clusterStyle = ClusterStyle()

    private fun Context.createBackground(): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(getColor(clusterStyle.fillColor))
            setStroke(
                getDimensionPixelSize(clusterStyle.strokeWidth),
                getColor(clusterStyle.strokeColor),
            )
        }
    }

    fun createClusterIcon(context: Context, clusterSize: Int): SquareTextView {
        return ClusterItemBinding.inflate(LayoutInflater.from(context)).root.apply {
            background = context.createBackground()
            setTextColor(context.getColor(clusterStyle.textColor))
            // The size is passed in pixel units to match the pixel value read from the style's
            // dimension.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getDimensionPixelSize(clusterStyle.textSize).toFloat())
            setClusterText(clusterSize)
            // Measuring with UNSPECIFIED specs and laying out at the origin gives the unattached
            // view a non-zero size.
            measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }
}
