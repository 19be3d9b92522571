/*
 * Accepts try-on outcome events pushed in by the producer side.
 */
package eu.welsalor.mobile.features.tryon.sdk

interface EventSink {
    fun emitEvent(event: TryOnEvent)
}
