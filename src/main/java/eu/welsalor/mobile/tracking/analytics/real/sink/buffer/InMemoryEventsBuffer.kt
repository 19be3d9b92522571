/*
 * Stores events in a synchronized list capped at 50, discarding the oldest event on overflow.
 */
package eu.welsalor.mobile.tracking.analytics.real.sink.buffer

import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import java.util.Collections

internal class InMemoryEventsBuffer : EventsBuffer {
    private val eventsBuffer: MutableList<AnalyticsEvent> = Collections.synchronizedList(
        BoundedEventList(MAX_BUFFER_SIZE),
    )

    override fun add(event: AnalyticsEvent) {
        eventsBuffer.add(event)
    }

    override fun drain(): List<AnalyticsEvent> {
        // Copying and clearing under the list's lock keeps an add from landing between the two
        // steps and being lost.
        return synchronized(eventsBuffer) {
            eventsBuffer.toList().also {
                eventsBuffer.clear()
            }
        }
    }

    companion object {
        private const val MAX_BUFFER_SIZE: Int = 50
    }
}
