/*
 * Slides a view sideways off the nearer edge of its CoordinatorLayout as a sibling AppBarLayout
 * collapses, and moves it back as the bar expands. The first dependency change with a measured,
 * on-screen child only records the child's start position. Every later change turns the app bar's
 * offset into a slide ratio and shifts the child from that recorded position. The child's own half
 * of the parent decides which way it moves.
 */
package eu.welsalor.mobile.features.productdetails.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class SlideOffParentBehavior(context: Context, attrs: AttributeSet?) : CoordinatorLayout.Behavior<View>(context, attrs) {

    /**
     * Fraction of the total scroll range the app bar must collapse before the child starts to
     * move.
     */
    private val SCROLL_THRESHOLD = 0.3f

    /**
     * Starts invalid so that the first usable dependency change records the position instead of
     * sliding.
     */
    private var viewPosition: ViewPosition = ViewPosition.empty()

    private fun updateViewPosition(parent: CoordinatorLayout, child: View): Boolean {
        val childX = child.x
        val childWidth = child.measuredWidth
        val parentWidth = parent.measuredWidth

        // Unmeasured or off-screen children are not recorded, so the next change tries again.
        if (childX < 0 || childWidth <= 0 || parentWidth <= 0) return false

        viewPosition = ViewPosition(
            childX = childX,
            childWidth = childWidth,
            parentWidth = parentWidth
        )

        // Returns false in both cases because the child is not moved here.
        return false
    }

    private fun slideWithAppBar(child: View, dependency: View): Boolean {
        val dependencyAppBarLayout = dependency as AppBarLayout
        val dependencyAppBarLayoutTotalScrollRange = dependencyAppBarLayout.totalScrollRange

        // Example: a range of 200 with app bar y of -160 gives (-60 + 160) / 200 = 0.5. A full
        // collapse at y -200 gives 0.7.
        val slideRatio =
            (-SCROLL_THRESHOLD * dependencyAppBarLayoutTotalScrollRange - dependencyAppBarLayout.y) / dependencyAppBarLayoutTotalScrollRange

        // Below the threshold the child is put back at its recorded x.
        if (slideRatio < 0f) {
            child.x = viewPosition.childX
            return true
        }
        // Doubling means a ratio of 0.5 moves the child exactly slideDistance, just past the edge,
        // and larger ratios push it further.
        val horizontalShift = slideRatio * viewPosition.slideDistance * 2
        val finalX = if (viewPosition.isChildOnRightHalf) {
            viewPosition.childX + horizontalShift
        } else {
            viewPosition.childX - horizontalShift
        }
        child.x = finalX
        return true
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean = dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return if (viewPosition.isValid) {
            slideWithAppBar(child, dependency)
        } else {
            updateViewPosition(parent, child)
        }
    }

    private data class ViewPosition(
        val childX: Float,
        val childWidth: Int,
        val parentWidth: Int,
    ) {
        val slideDistance: Float
            get() = when (isChildOnRightHalf) {
                // Example: x 700, width 100, parent 1080 is on the right half, so the distance is
                // 380 and the left edge reaches the parent's right edge. On the left half the
                // distance brings the right edge to zero.
                true -> parentWidth - childX
                else -> childX + childWidth
            }

        val isChildOnRightHalf: Boolean
            get() = (childX + childWidth / 2) > parentWidth / 2

        val isValid: Boolean
            get() = childX >= 0 && childWidth > 0 && parentWidth > 0

        companion object {
            fun empty() = ViewPosition(
                childX = -1f,
                childWidth = -1,
                parentWidth = -1
            )
        }
    }
}
