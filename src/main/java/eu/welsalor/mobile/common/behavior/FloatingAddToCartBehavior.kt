/*
 * Shows a floating ConstraintLayout once the AppBarLayout it depends on has scrolled past two
 * thirds of its scroll range, and hides it otherwise. Each app-bar movement calls
 * onDependentViewChanged, which creates one SlideAnimator for the child on first use and reuses it
 * after that.
 */
package eu.welsalor.mobile.common.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

class FloatingAddToCartBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<ConstraintLayout>(context, attrs) {

    private var animator: VisibilityAnimator? = null

    private fun isCollapsed(appBarLayout: AppBarLayout): Boolean {
        // y is negative while the bar is scrolled up. For example, with a range of 300 and y at
        // -250, 250 > 200, so the bar counts as collapsed.
        return -appBarLayout.y > appBarLayout.totalScrollRange * (2f / 3)
    }

    private fun updateAnimator(
        appBarLayout: AppBarLayout,
        animator: VisibilityAnimator
    ): Boolean {
        if (isCollapsed(appBarLayout)) {
            animator.show()
        } else {
            animator.hide()
        }

        return true
    }

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        dependency: View
    ) = dependency is AppBarLayout

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: ConstraintLayout,
        dependency: View
    ): Boolean {
        val localAnimator = animator ?: SlideAnimator(child).also {
            animator = it
        }
        localAnimator.let { updateAnimator(dependency as AppBarLayout, it) }
        // Returns false because the behavior never changes the child's size or position itself.
        return false
    }
}
