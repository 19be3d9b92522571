/*
 * Hooks into every activity created after start. One FragmentResumedCallback is shared by all
 * activities: it is registered recursively on each FragmentActivity's fragment manager when the
 * activity is created and removed when it is destroyed. That callback forwards events to whatever
 * listener is set at that moment.
 */
package eu.welsalor.mobile.libraries.utils.android.fragmentlifecycleobserver

import android.app.Application

internal class FragmentLifecycleObserver {
    private var activityCallbacks: Application.ActivityLifecycleCallbacks? = null
    var listener: FragmentLifecycleListener? = null

    fun start(application: Application) {
        val fragmentResumedCallback = newFragmentResumedCallback {
            // listener is read on each event rather than captured here. It can therefore be
            // assigned after start, and the null set by stop makes later events go nowhere.
            listener?.onFragmentLifecycleEvent(it)
        }

        activityCallbacks = newActivityCallbacks(
            onCreated = { activity ->
                supportFragmentManagerOf(activity)
                    ?.registerFragmentLifecycleCallbacks(fragmentResumedCallback, true)
            },
            onDestroyed = { activity ->
                supportFragmentManagerOf(activity)
                    ?.unregisterFragmentLifecycleCallbacks(fragmentResumedCallback)
            },
        )

        application.registerActivityLifecycleCallbacks(activityCallbacks)
    }

    fun stop(application: Application) {
        listener = null
        activityCallbacks?.let(application::unregisterActivityLifecycleCallbacks)
    }
}
