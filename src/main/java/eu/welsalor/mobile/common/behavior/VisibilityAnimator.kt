/*
 * Base class for show and hide animations. It tracks whether a hide or a show is in progress and
 * ignores requests that would not change the outcome. Subclasses supply the animations and reset
 * state to None when they finish.
 */
package eu.welsalor.mobile.common.behavior

import android.view.View
import androidx.core.view.ViewCompat

abstract class VisibilityAnimator(val view: View) {

    protected enum class VisibilityState {
        None,
        Hiding,
        Showing
    }

    protected var state: VisibilityState = VisibilityState.None
        set(value) {
            field = value
        }

    private fun canAnimate() = !view.isInEditMode && ViewCompat.isLaidOut(view)

    /**
     * True when hiding is redundant: the view is visible and already hiding, or it is hidden and
     * not being shown.
     */
    private fun shouldHide() = if (view.visibility == View.VISIBLE) {
        state == VisibilityState.Hiding
    } else {
        state != VisibilityState.Showing
    }

    private fun shouldShow() = if (view.visibility != View.VISIBLE) {
        state == VisibilityState.Showing
    } else {
        state != VisibilityState.Hiding
    }

    fun hide() {
        if (shouldHide()) {
            return
        }

        // Cancelling the running animation lets an opposite request take over partway through.
        view.animate().cancel()

        if (canAnimate()) {
            state = VisibilityState.Hiding
            animateHide()
        }
    }

    fun show() {
        if (shouldShow()) {
            return
        }

        view.animate().cancel()

        if (canAnimate()) {
            state = VisibilityState.Showing
            animateShow()
        } else {
            view.alpha = 1f
            view.scaleY = 1f
            view.scaleX = 1f
        }
    }

    abstract fun animateHide()

    abstract fun animateShow()
}
