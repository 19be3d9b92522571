/*
 * Computes how far the first child overflows the padded viewport, never negative, and scrolls to
 * the child's bottom.
 */
package eu.welsalor.mobile.utils.view

import androidx.core.widget.NestedScrollView

fun NestedScrollView.getScrollableRange(): Float {
    return (getChildAt(0).height - (height - paddingBottom - paddingTop)).coerceAtLeast(0).toFloat()
}

fun NestedScrollView.scrollToBottom() {
    smoothScrollTo(0, getChildAt(0).height)
}
