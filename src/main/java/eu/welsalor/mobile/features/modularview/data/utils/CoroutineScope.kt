/*
 * Gives a Unit flow that ticks once when collected, then after each successive delay while the
 * owner is started.
 */
package eu.welsalor.mobile.features.modularview.data.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onStart
import kotlin.time.Duration

fun CoroutineScope.launchTimeFlow(
    delays: List<Duration>,
    owner: LifecycleOwner = ProcessLifecycleOwner.get(),
): Flow<Unit> {
    val trigger = MutableSharedFlow<Unit>()

    // The countdown starts at this call, not at collection, and the shared flow keeps no replay,
    // so ticks that no one collects are lost.
    launchDelayedAction(delays, owner) { trigger.emit(Unit) }

    return trigger.onStart { emit(Unit) }
}
