/*
 * Shows and hides a view over 200 ms by sliding it vertically. Hiding moves it down by one and a
 * half times its height and then makes it INVISIBLE, while showing brings its translation back to
 * zero. The end listeners reset the base class state to None.
 */
package eu.welsalor.mobile.common.behavior

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class SlideAnimator(child: ConstraintLayout) : VisibilityAnimator(child) {
    override fun animateHide() {
        view.animate()
            .translationY(view.height * 1.5f)
            .setDuration(200L)
            .setInterpolator(androidx.interpolator.view.animation.FastOutSlowInInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    state = VisibilityState.None
                    view.visibility = View.INVISIBLE
                }
            })
    }

    override fun animateShow() {
        // A hidden view is first placed below its slot, for example 120 px down for an 80 px tall
        // view, so it slides up into place.
        if (view.visibility != View.VISIBLE) {
            view.translationY = view.height * 1.5f
        }

        view.animate()
            .translationY(0f)
            .setDuration(200L)
            .setInterpolator(androidx.interpolator.view.animation.FastOutSlowInInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    state = VisibilityState.None
                }
            })
    }
}
