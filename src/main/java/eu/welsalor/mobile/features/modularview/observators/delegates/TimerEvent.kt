/*
 * Timer states for a component; Progress and Stop are data classes, so equal Duration fields give
 * equal events.
 */
package eu.welsalor.mobile.features.modularview.observators.delegates

import kotlin.time.Duration

sealed interface TimerEvent {
    object EmptyTimerEvent : TimerEvent
    data class Progress(
        val timeElapsed: Duration,
        val duration: Duration
    ) : TimerEvent
    object EmptyTimerState : TimerEvent
    data class Stop(val timeElapsed: Duration) : TimerEvent
}
