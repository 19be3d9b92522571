/*
 * Suppresses clicks that come within minIntervalMillis of a view's previous click, tracked per
 * view in a WeakHashMap. Every click updates the time, so at 500 ms, clicks at 0, 300 and 700 fire
 * once.
 */
package eu.welsalor.mobile.utils.view

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

abstract class ThrottledClickListener(private val minIntervalMillis: Long) : View.OnClickListener {

    private val lastClickTimes = WeakHashMap<View, Long>()

    abstract fun onThrottledClick(view: View)

    override fun onClick(view: View) {
        val lastClickTime = lastClickTimes[view]
        val currentTime = SystemClock.uptimeMillis()
        lastClickTimes[view] = currentTime

        if (lastClickTime == null || currentTime - lastClickTime > minIntervalMillis) {
            onThrottledClick(view)
        }
    }
}
