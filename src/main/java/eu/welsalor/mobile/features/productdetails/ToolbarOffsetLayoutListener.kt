package eu.welsalor.mobile.features.productdetails

import android.view.View
import android.view.ViewTreeObserver

// Applies the initial app bar offset once after the first layout pass, then unregisters itself.
class ToolbarOffsetLayoutListener(
    private val view: View,
    private val fragment: ProductDetailsFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() = view.run {
        fragment.getBinding().appBarLayout.run {
            appBarLayoutBehavior().setTopAndBottomOffset(fragment.getNegativeOverlapHeight())
        }
        // Forces another pass so the changed offset takes effect.
        fragment.getBinding().root.requestLayout()
        // Without removal, the requested layout would fire this listener again on every pass.
        viewTreeObserver.removeOnGlobalLayoutListener(this@ToolbarOffsetLayoutListener)
    }
}
