package eu.welsalor.mobile.eventchannel

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * A thread-safe way of passing events between two different components.
 *
 * @param T the type of event to pass in the channel
 */
class EventChannel<out T> {
    /**
     * CONFLATED keeps only the newest unread event, so trySend never suspends and replaces any
     * event not yet taken.
     */
    private val channel = Channel<@UnsafeVariance T>(Channel.CONFLATED)

    /**
     * Each event reaches only one collector, even when several collect.
     */
    fun asFlow() = channel.receiveAsFlow()
    fun emit(data: @UnsafeVariance T) {
        channel.trySend(data)
    }
}
