/*
 * Two Boolean flow operators: one holds back falling edges so brief false gaps never reach
 * collectors, and one turns each Unit event into a true-then-false pulse.
 */
package eu.welsalor.mobile.features.tryon.utils

import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

// Passes `true` on at once; a `false` is only sent if no `true` arrives within the given duration.
fun Flow<Boolean>.delayFalseFor(duration: Duration): Flow<Boolean> = channelFlow {
    // A non-null job means a false is already pending, so later falses don't restart the timer.
    // For example, with 500 ms, falses at 0 and 300 ms give one false at 500 ms.
    var delayJob: Job? = null
    coroutineScope {
        this@delayFalseFor.collect { newValue ->
            if (newValue) {
                delayJob?.cancel()
                delayJob = null
                // Repeated trues are harmless because distinctUntilChanged drops consecutive
                // duplicates.
                send(true)
            } else {
                if (delayJob == null) {
                    delayJob = launch {
                        delay(duration.inWholeMilliseconds)
                        delayJob?.let { job ->
                            if (job.isActive) {
                                job.cancel()
                                delayJob = null
                                send(false)
                            }
                        }
                    }
                }
            }
        }
    }
}.distinctUntilChanged()

// Emits `true` followed by `false` for every upstream value.
fun Flow<Unit>.pingPong(): Flow<Boolean> = flow {
    collect {
        // Each upstream Unit yields a full pulse, so two events produce true, false, true, false.
        emit(true)
        emit(false)
    }
}
