/*
 * Adapts Transition.TransitionListener to five optional lambdas, one per callback, so a caller
 * passes only the ones it needs. ExpandingLayout passes only the end action. Each override invokes
 * its lambda when one is set and otherwise does nothing. The Transition argument is never
 * forwarded.
 */
package eu.welsalor.mobile.design.view.expanding

import androidx.transition.Transition

class TransitionCallbacks(
    private val onTransitionEndAction: (() -> Unit)? = null,
    private val onTransitionResumeAction: (() -> Unit)? = null,
    private val onTransitionPauseAction: (() -> Unit)? = null,
    private val onTransitionCancelAction: (() -> Unit)? = null,
    private val onTransitionStartAction: (() -> Unit)? = null
): Transition.TransitionListener {

    /**
     * When no end action was given, the end event is ignored.
     */
    override fun onTransitionEnd(transition: Transition) {
        onTransitionEndAction?.invoke()
    }

    override fun onTransitionResume(transition: Transition) {
        onTransitionResumeAction?.invoke()
    }

    override fun onTransitionPause(transition: Transition) {
        onTransitionPauseAction?.invoke()
    }

    override fun onTransitionCancel(transition: Transition) {
        onTransitionCancelAction?.invoke()
    }

    override fun onTransitionStart(transition: Transition) {
        onTransitionStartAction?.invoke()
    }
}
