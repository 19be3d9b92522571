/*
 * Wraps a raw analytics sink so that calls made before its init completes are not lost. Consents,
 * the user id and user properties are held until init replays them, and events are queued until
 * the raw sink is both initialized and ready. Members not overridden here go straight to rawSink.
 */
package eu.welsalor.mobile.tracking.analytics.real.sink

import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.tracking.analytics.model.UserIdType
import eu.welsalor.mobile.tracking.analytics.real.sink.buffer.EventsBuffer
import eu.welsalor.mobile.tracking.analytics.real.sink.buffer.InMemoryEventsBuffer
import java.util.Collections

internal class AnalyticSinkWithBuffer(
    private val rawSink: AnalyticSink,
    private val eventsBuffer: EventsBuffer = InMemoryEventsBuffer(),
) : AnalyticSink by rawSink {

    /**
     * Keyed by UserIdType, so setting the same key twice before init keeps only the last value.
     */
    private val userPropertiesBuffer = Collections.synchronizedMap(mutableMapOf<UserIdType, String>())
    private var initialized: Boolean = false
    private var pendingLegalConsents: ConsentState? = null
    private var userId: String? = null

    override fun setLegalConsents(legalConsents: ConsentState) {
        if (initialized) {
            rawSink.setLegalConsents(legalConsents)
        } else {
            pendingLegalConsents = legalConsents
        }

        // Consent can make the raw sink ready, so queued events are replayed through track. Any
        // event that is still blocked, for example before init, goes back into the buffer.
        if (isReady()) {
            eventsBuffer.drain().forEach(::track)
        }
    }

    override fun setUserId(userId: String?) {
        if (initialized) {
            rawSink.setUserId(userId)
        } else {
            this.userId = userId
        }
    }

    override suspend fun init() {
        rawSink.init()
        // Set before the flushes so that events replayed by flushBuffer reach rawSink instead of
        // being buffered again, provided the sink is ready.
        initialized = true

        flushLegalConsents()
        flushUserId()
        flushUserProperties()
        flushBuffer()
    }

    override fun track(event: AnalyticsEvent) {
        // Events the raw sink rejects are dropped and never buffered.
        if (!rawSink.accepts(event)) return

        if (!initialized || !isReady()) {
            // Hold events until the raw sink is initialized and ready.
            eventsBuffer.add(event)
            return
        }

        rawSink.track(event)
    }

    override fun setUserProperty(key: UserIdType, value: String) {
        if (initialized) {
            rawSink.setUserProperty(key, value)
        } else {
            userPropertiesBuffer[key] = value
        }
    }

    private fun flushLegalConsents() {
        pendingLegalConsents?.let(rawSink::setLegalConsents)
        pendingLegalConsents = null
    }

    private fun flushUserId() {
        userId?.let { userId ->
            rawSink.setUserId(userId)
            this.userId = null
        }
    }

    private fun flushUserProperties() {
        synchronized(userPropertiesBuffer) {
            userPropertiesBuffer.forEach { (key, value) ->
                rawSink.setUserProperty(key, value)
            }
            userPropertiesBuffer.clear()
        }
    }

    private fun flushBuffer() {
        synchronized(eventsBuffer) {
            eventsBuffer.drain().forEach(::track)
        }
    }
}
