/*
 * Wraps a ViewPropertyAnimator so that cancelling it can be posted as a Runnable to run later.
 */
package eu.welsalor.mobile.ui.view.common

import android.view.ViewPropertyAnimator

class CancelAnimationRunnable(
    private val animator: ViewPropertyAnimator
) : Runnable {

    override fun run() {
        animator.cancel()
    }
}
