package eu.welsalor.mobile.features.productdetails.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * CoordinatorLayout that lets callers observe when registered views become visible,
 * checked on nested pre-scroll and on touch move events.
 */
class CoordinatorLayoutWithObservableScrolling @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : CoordinatorLayout(context, attrs, defStyleAttr) {

    /**
     * Map of monitored views and callbacks to be called for provided view after scroll.
     */
    private val pendingVisibilityCallbacks = mutableMapOf<View, () -> Unit>()

    /**
     * True when any part of the view is on screen, so partial visibility triggers the callback.
     */
    private fun isViewLocallyVisible(view: View): Boolean {
        return view.getLocalVisibleRect(Rect())
    }

    /**
     * Removing through the iterator avoids concurrent modification, and each callback fires at
     * most once.
     */
    private fun notifyPendingCallbacks() {
        pendingVisibilityCallbacks.iterator().run {
            while (hasNext()) {
                val (view, callback) = next()
                if (isViewLocallyVisible(view)) {
                    remove()
                    callback()
                }
            }
        }
    }

    /**
     * Register provided [view] to be monitored for visibility, when will be visible callback will be triggered.
     *
     * @param view view to be monitored
     * @param onViewVisibleAfterScroll callback to be called once the view is visible
     */
    fun addVisibilityCallback(view: View, onViewVisibleAfterScroll: () -> Unit) {
        // Registering the same view again replaces its earlier callback.
        pendingVisibilityCallbacks[view] = onViewVisibleAfterScroll
    }

    /**
     * Runs after the parent's handling so visibility is checked against the updated layout.
     */
    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        super.onNestedPreScroll(target, dx, dy, consumed, type)

        notifyPendingCallbacks()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Only drag moves are checked here. Nested scrolling is covered by onNestedPreScroll.
        if (ev?.action == MotionEvent.ACTION_MOVE) {
            notifyPendingCallbacks()
        }
        return super.onTouchEvent(ev)
    }
}
