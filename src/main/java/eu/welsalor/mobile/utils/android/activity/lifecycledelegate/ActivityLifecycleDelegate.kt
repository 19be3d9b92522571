package eu.welsalor.mobile.utils.android.activity.lifecycledelegate

import android.app.Activity

/**
 * Passes an [Activity] on to every registered [ActivityLifecycleListener].
 */
internal class ActivityLifecycleDelegate(
    private val rootActivityLifecycleListeners: Set<ActivityLifecycleListener>
) {

    /**
     * Callback method for various [Activity] events.
     *
     * @param activity the relevant activity
     */
    fun dispatchActivity(activity: Activity) {
        // Listeners run in the set's iteration order; an exception from one stops the rest.
        rootActivityLifecycleListeners.forEach { it.onActivity(activity) }
    }
}
