/*
 * Publishes try-on events from producers to collectors through one shared flow. emitEvent never
 * suspends. It keeps at most one undelivered event per slow collector and drops the older one.
 * Events sent while nobody collects are not replayed later.
 */
package eu.welsalor.mobile.features.tryon.sdk

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class TryOnEventBus : TryOnEventSource, EventSink {
    private val eventChannel = MutableSharedFlow<TryOnEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val events: Flow<TryOnEvent> = eventChannel

    override fun emitEvent(event: TryOnEvent) {
        eventChannel.tryEmit(event)
    }
}
