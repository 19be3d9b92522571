/*
 * Builds an indeterminate circular progress drawable sized in dp and tinted with the theme's
 * secondary color.
 */
package eu.welsalor.mobile.design.view.loading

import android.content.Context
import com.google.android.material.progressindicator.CircularProgressIndicatorSpec
import com.google.android.material.progressindicator.IndeterminateDrawable
import eu.welsalor.mobile.utils.view.common.dpToPx
import eu.welsalor.mobile.utils.view.common.getThemeColor

fun Context.createCircularIndicator(
    sizeDp: Float,
    thicknessDp: Float
): IndeterminateDrawable<CircularProgressIndicatorSpec> {
    val spec = CircularProgressIndicatorSpec(this, null).apply {
        indicatorSize = sizeDp.dpToPx()
        // A zero inset keeps the spinner flush with the drawable bounds, so indicatorSize alone
        // sets how large it is.
        indicatorInset = 0
        indicatorColors = intArrayOf(getThemeColor(com.google.android.material.R.attr.colorSecondary))
        trackThickness = thicknessDp.dpToPx()
    }

    return IndeterminateDrawable.createCircularDrawable(this, spec)
}
