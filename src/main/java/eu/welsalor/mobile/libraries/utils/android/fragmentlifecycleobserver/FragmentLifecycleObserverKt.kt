/*
 * Turns fragment resume callbacks into a Flow. fragmentLifecycleEvents starts a
 * FragmentLifecycleObserver, and the callbackFlow attaches a listener that sends each event. The
 * observer is stopped when the collector goes away. The helpers build the activity and fragment
 * callbacks the observer registers.
 */
package eu.welsalor.mobile.libraries.utils.android.fragmentlifecycleobserver

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Flow of lifecycle events of fragments added to FragmentActivity's FragmentManager.
 */
fun Application.fragmentLifecycleEvents(): Flow<FragmentLifecycleEvent> {
    // The observer starts when this function is called, not when the flow is collected. Events
    // before collection find no listener and are dropped.
    val fragmentLifecycleObserver = FragmentLifecycleObserver().also {
        it.start(this)
    }
    return callbackFlow<FragmentLifecycleEvent> {
        fragmentLifecycleObserver.listener = FragmentLifecycleListener {
            // trySend never suspends the fragment callback, and its result is not checked.
            trySend(it)
        }
        // Runs when collection ends or is cancelled. It clears the listener and unregisters the
        // activity callbacks.
        awaitClose {
            fragmentLifecycleObserver.stop(this@fragmentLifecycleEvents)
        }
    }
}

internal fun supportFragmentManagerOf(activity: Activity): FragmentManager? {
    // Activities that are not a FragmentActivity give null, so the observer's safe calls skip
    // them.
    return (activity as? FragmentActivity)?.supportFragmentManager
}

internal fun newFragmentResumedCallback(
    onEvent: (FragmentLifecycleEvent) -> Unit,
): FragmentResumedCallback = buildFragmentResumedCallback(onEvent)

internal fun newActivityCallbacks(
    onCreated: (Activity) -> Unit,
    onDestroyed: (Activity) -> Unit,
): Application.ActivityLifecycleCallbacks = buildActivityCallbacks(onCreated, onDestroyed)

private fun buildActivityCallbacks(
    onCreated: (Activity) -> Unit,
    onDestroyed: (Activity) -> Unit,
): Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
    // Only create and destroy are forwarded. The other overrides are empty.
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onCreated(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        // Empty
    }

    override fun onActivityResumed(activity: Activity) {
        // Empty
    }

    override fun onActivityPaused(activity: Activity) {
        // Empty
    }

    override fun onActivityStopped(activity: Activity) {
        // Empty
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Empty
    }

    override fun onActivityDestroyed(activity: Activity) {
        onDestroyed(activity)
    }
}

private fun buildFragmentResumedCallback(onEvent: (FragmentLifecycleEvent) -> Unit) =
    FragmentResumedCallback(onEvent)
