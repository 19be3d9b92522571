package eu.welsalor.mobile.services.mobileservices.eventbus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Event bus collects events (messages)
 * and consume it in defined scope (or other components).
 * Components can subscribe for specific event type and collect it in his lifecycle or other scope.
 *
 * Always keep last event (New interested subscribers can collect last event).
 *
 */

abstract class EventBus<T : Any> {
    /**
     * replay = 1 keeps the newest event, so late subscribers receive it immediately.
     */
    private val mutableEvents = MutableSharedFlow<T>(replay = 1)
    val events: SharedFlow<T> = mutableEvents.asSharedFlow()

    /**
     * Never suspends; returns false and drops the event if a subscriber is still behind.
     */
    fun post(event: T) = mutableEvents.tryEmit(event)
}
