/*
 * Provides a linked list of analytics events capped at maxSize. Only add changes behaviour; the
 * other overrides forward to LinkedList.
 */
package eu.welsalor.mobile.tracking.analytics.real.sink.buffer

import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import java.util.LinkedList

// Drops the oldest event once maxSize elements are stored.
internal class BoundedEventList(
    private val maxSize: Int,
) : LinkedList<AnalyticsEvent>() {

    override fun add(element: AnalyticsEvent): Boolean {
        // With maxSize 50 and 50 events stored, adding a 51st removes the head first, so the size
        // stays at 50.
        if (size >= maxSize) removeFirst()
        return super.add(element)
    }

    override fun contains(element: AnalyticsEvent): Boolean {
        return super.contains(element)
    }

    override val size: Int get() = super.size

    override fun indexOf(element: AnalyticsEvent): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: AnalyticsEvent): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: AnalyticsEvent): Boolean {
        return super.remove(element)
    }
}
