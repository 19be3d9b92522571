/*
 * Shows and hides a view over 150 ms by scaling it between zero and full size while fading its
 * alpha. Hiding speeds up as it leaves and ends with the view INVISIBLE, and showing slows down as
 * it arrives. Each end listener resets the base class state to None so the next request is
 * accepted.
 */
package eu.welsalor.mobile.common.behavior

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ScaleAnimator(view: View) : VisibilityAnimator(view) {
    override fun animateHide() {
        view.animate()
            .scaleX(0f)
            .scaleY(0f)
            .alpha(0f)
            .setDuration(150L)
            .setInterpolator(androidx.interpolator.view.animation.FastOutLinearInInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    state = VisibilityState.None
                    view.visibility = View.INVISIBLE
                }
            })
    }

    override fun animateShow() {
        // A view that isn't visible yet starts from zero scale and zero alpha, so it grows in from
        // nothing instead of jumping to full size.
        if (view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.scaleY = 0f
            view.scaleX = 0f
        }

        view.animate()
            .scaleX(1f)
            .scaleY(1f)
            .alpha(1f)
            .setDuration(150L)
            .setInterpolator(androidx.interpolator.view.animation.LinearOutSlowInInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                // Visibility is switched on at the start so the view can be seen while it grows.
                override fun onAnimationStart(animation: Animator) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    state = VisibilityState.None
                }
            })
    }
}
