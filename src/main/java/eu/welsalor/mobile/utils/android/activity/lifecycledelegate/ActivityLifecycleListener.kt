package eu.welsalor.mobile.utils.android.activity.lifecycledelegate

import android.app.Activity

/**
 * A listener that receives an activity from [ActivityLifecycleDelegate].
 */
interface ActivityLifecycleListener {

    /**
     * Called for various activity events.
     *
     * @param activity the relevant activity
     */
    fun onActivity(activity: Activity)
}
