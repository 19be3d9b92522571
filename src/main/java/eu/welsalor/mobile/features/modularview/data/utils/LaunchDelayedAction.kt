/*
 * Launches one coroutine that sleeps through the delays in turn, so they add up (5 then 10 minutes
 * fire at 5 and 15), and runs the action only while the owner is at least started.
 */
package eu.welsalor.mobile.features.modularview.data.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration

fun CoroutineScope.launchDelayedAction(
    delays: List<Duration>,
    owner: LifecycleOwner,
    action: suspend () -> Unit
) = launch {
    for (duration in delays) {
        delay(duration)
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            action()
        }
    }
}
