/*
 * Defines a queue of events that drain empties, returning what was held.
 */
package eu.welsalor.mobile.tracking.analytics.real.sink.buffer

import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent

internal interface EventsBuffer {
    fun add(event: AnalyticsEvent)

    fun drain(): List<AnalyticsEvent>
}
