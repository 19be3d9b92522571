package eu.welsalor.mobile.utils.view.common

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes

/**
 * Sets horizontal (start & end) padding for the view.
 */
internal fun View.setHorizontalPadding(@DimenRes horizontalPaddingDimenRes: Int) {
    // Throws if the layout params are not MarginLayoutParams, so call this only on views inside a
    // margin-supporting parent.
    val oldLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    val paddingPx = context.getDimensionPixelSize(horizontalPaddingDimenRes)
    // Top and bottom padding are kept as they are.
    setPaddingRelative(paddingPx, paddingTop, paddingPx, paddingBottom)
    layoutParams = oldLayoutParams
}
