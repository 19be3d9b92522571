/*
 * Fades a Toolbar's background color and its non-button children in as a sibling AppBarLayout
 * collapses. It uses the same threshold offset as the slide behavior, doubled so that full opacity
 * comes at 80% collapse. The first dependency change captures the toolbar's starting color, and
 * every change re-applies it with a new alpha.
 */
package eu.welsalor.mobile.features.productdetails.behavior

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.ColorUtils
import androidx.core.view.children
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.min

class ToolbarFadeInBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<Toolbar>(context, attrs) {

    /**
     * Int.MAX_VALUE marks the color as not yet captured.
     */
    private var originalColor: Int = Int.MAX_VALUE
    private val SCROLL_THRESHOLD = 0.3f

    override fun layoutDependsOn(parent: CoordinatorLayout, child: Toolbar, dependency: View): Boolean = dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: Toolbar, dependency: View): Boolean {
        // Must run before the first updateFade, which replaces the background with an
        // alpha-adjusted copy that would otherwise be read back.
        if (originalColor == Int.MAX_VALUE) captureOriginalColor(child)

        updateFade(child, dependency as AppBarLayout)
        return true
    }

    private fun updateFade(toolbar: Toolbar, dependency: AppBarLayout) {
        // Example: a range of 200 with y -100 gives (-60 + 100) / 200 * 2 = 0.4, which is alpha
        // 102. At y 0 the value is -0.6, and the alpha clamps to 0.
        val fade = min(
            1f,
            (-SCROLL_THRESHOLD * dependency.totalScrollRange - dependency.y) / dependency.totalScrollRange * 2
        )
        val alpha = (255 * fade).toInt().coerceIn(0, 255)
        toolbar.background = ColorDrawable(ColorUtils.setAlphaComponent(originalColor, alpha))
        // Image buttons stay fully opaque. Other children are hidden until the fade exceeds 0.05
        // and otherwise follow it.
        toolbar.children.forEach { child ->
            when (child) {
                is ImageButton -> child.alpha = 1f
                else -> {
                    child.visibility = if (fade > 0.05f) View.VISIBLE else View.GONE
                    child.alpha = fade
                }
            }
        }
    }

    private fun captureOriginalColor(toolbar: Toolbar) {
        // Requires the toolbar's background to be a ColorDrawable; any other background fails this
        // cast.
        originalColor = (toolbar.background as ColorDrawable).color
    }
}
