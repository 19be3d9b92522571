/*
 * Tracks the foremost activity of one concrete class by hooking the application's activity
 * lifecycle callbacks, and lets coroutines suspend until such an activity reaches a required
 * state. Start and resume callbacks feed handleActivityState, which either updates the state of
 * the current activity or lets a new one take over. Pause and stop callbacks feed releaseActivity,
 * which demotes or clears it. Listeners receive the activity and state on each change, and
 * awaitActivity builds its suspension on a one-shot listener.
 */
package eu.welsalor.mobile.utils.android.topactivityholder

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopActivityHolder<T : Activity>(
    application: Application,
    val coroutineScope: CoroutineScope
) {

    /**
     * Activities that cannot be cast to this class are turned into null by castActivity and
     * ignored.
     */
    protected abstract val activityClass: Class<T>

    var topActivity: T? = null
        private set
    /**
     * Starting at CREATED means the first started or resumed tracked activity is always accepted
     * by setActivity.
     */
    private var state: Lifecycle.State = Lifecycle.State.CREATED
    /**
     * Copy-on-write lets a listener unregister itself while notifyListeners is iterating, as the
     * awaitActivity listener does.
     */
    private val listeners = CopyOnWriteArrayList<(T, Lifecycle.State) -> Unit>()

    init {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) = handleActivityState(activity, Lifecycle.State.RESUMED)
            override fun onActivityStarted(activity: Activity) = handleActivityState(activity, Lifecycle.State.STARTED)

            override fun onActivityPaused(activity: Activity) = releaseActivity(activity, Lifecycle.State.STARTED)
            override fun onActivityStopped(activity: Activity) = releaseActivity(activity, Lifecycle.State.CREATED)

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun castActivity(activity: Activity) = try {
        activityClass.cast(activity)
    } catch (e: ClassCastException) {
        null
    }

    private fun notifyListeners() {
        topActivity?.let {
            listeners.forEach { listener -> listener(it, state) }
        }
    }

    private fun releaseActivity(activity: Activity, activityState: Lifecycle.State) {
        castActivity(activity)?.let {
            if (it === topActivity) {
                // Pause keeps the activity and sets STARTED without notifying listeners, while
                // stop clears it and resets to CREATED.
                if (activityState.isAtLeast(Lifecycle.State.STARTED)) {
                    state = activityState
                } else {
                    topActivity = null
                    state = Lifecycle.State.CREATED
                }
            }
        }
    }

    private fun handleActivityState(activity: Activity, activityState: Lifecycle.State) {
        castActivity(activity)?.let {
            if (it == topActivity) {
                setState(activityState)
            } else {
                setActivity(it, activityState)
            }
        }
    }

    private fun registerListener(listener: (T, Lifecycle.State) -> Unit) {
        listeners.add(listener)
        // Replays the current activity at once, so a waiter whose condition already holds
        // completes without another lifecycle event.
        topActivity?.let { listener(it, state) }
    }

    private fun setActivity(activity: T, activityState: Lifecycle.State) {
        // With A RESUMED, a newly started B is ignored because STARTED is below RESUMED, and B
        // takes over once it resumes.
        if (activityState.isAtLeast(state)) {
            topActivity = activity
            state = activityState
            notifyListeners()
        }
    }

    private fun unregisterListener(listener: (T, Lifecycle.State) -> Unit) {
        listeners.remove(listener)
    }

    private fun setState(activityState: Lifecycle.State) {
        // A repeated callback with an unchanged state triggers no notification.
        if (state != activityState) {
            state = activityState
            notifyListeners()
        }
    }

    suspend fun awaitActivity(stateAtLeast: Lifecycle.State, kClass: KClass<out Activity>): T {
        return suspendCancellableCoroutine { continuation ->
            lateinit var listener: (T, Lifecycle.State) -> Unit
            listener = { activity, activityState ->
                if (kClass.isInstance(activity) && activityState.isAtLeast(stateAtLeast)) {
                    unregisterListener(listener)
                    // Unregistering before resuming keeps later notifications from resuming the
                    // continuation a second time.
                    continuation.resume(activity)
                }
            }

            registerListener(listener)

            // Drops the listener if the waiting coroutine is cancelled before a match.
            continuation.invokeOnCancellation { unregisterListener(listener) }
        }
    }
}
