/*
 * Returns this view's window-relative bounds grown by padding on each side, e.g. position (10,20),
 * size 100x50 and padding 4 give (6,16,114,74).
 */
package eu.welsalor.mobile.utils.view.common

import android.graphics.RectF
import android.view.View

fun View.getPaddedWindowRect(padding: Float): RectF {
    val loc = IntArray(2)
    getLocationInWindow(loc)
    val (x, y) = loc
    return RectF(x - padding, y - padding, x + width + padding, y + height + padding)
}
