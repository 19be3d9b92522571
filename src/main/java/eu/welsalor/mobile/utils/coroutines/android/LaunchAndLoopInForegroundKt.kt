package eu.welsalor.mobile.utils.coroutines.android

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration

/**
 * STARTED also covers RESUMED, so a visible but unfocused owner counts as foreground.
 */
private fun LifecycleOwner.isInForeground(): Boolean {
    return lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
}

/**
 * Launch action in given scope and run it regularly every [interval] if the
 * [owner] is currently in the foreground state. Otherwise this run of the action is skipped.
 *
 * Use to fetch periodic data while the app is in the foreground.
 */
public fun CoroutineScope.launchAndLoopInForeground(
    interval: Duration,
    owner: LifecycleOwner = ProcessLifecycleOwner.get(),
    action: suspend () -> Unit
): Job {
    // Runs at once, then after each delay; the delay starts after the action returns, so runs
    // never overlap. Loops until the returned Job is cancelled.
    return launch {
        owner.runIfInForeground(action)
        while (true) {
            // Sub-millisecond parts of interval are dropped.
            delay(interval.inWholeMilliseconds)
            owner.runIfInForeground(action)
        }
    }
}

private suspend fun LifecycleOwner.runIfInForeground(action: suspend () -> Unit) {
    if (isInForeground()) action()
}
