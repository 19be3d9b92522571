package eu.welsalor.mobile.utils.view.common

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * [CoroutineScope] tied to a [View].
 * This scope will be canceled when the View is detached.
 *
 * This scope is bound to
 * [Dispatchers.Main] (immediate)
 */
internal class ViewCoroutineScope : CoroutineScope, View.OnAttachStateChangeListener {

    /**
     * SupervisorJob: one failing child does not cancel the others.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    override fun onViewAttachedToWindow(view: View) {
        // No-op
    }

    /**
     * Cancelled for good on detach; reattaching does not restart it.
     */
    override fun onViewDetachedFromWindow(view: View) {
        coroutineContext.cancel()
        view.setTag(tagKey, null)
        view.removeOnAttachStateChangeListener(this)
    }
}
