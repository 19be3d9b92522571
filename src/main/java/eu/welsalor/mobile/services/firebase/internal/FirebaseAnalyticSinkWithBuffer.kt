/*
 * Wraps the Firebase sink so that consents, user ids, user properties and events that arrive
 * before init, or before consent makes the sink ready, are kept in PendingEventBuffer and replayed
 * later. init replays the stored consents and user id first, then the properties, and the events
 * only once the raw sink is ready. Each later consent change replays the properties again and
 * releases any held events.
 */
package eu.welsalor.mobile.services.firebase.internal

import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.tracking.analytics.model.UserIdType
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink

class FirebaseAnalyticSinkWithBuffer(
    private val rawSink: FirebaseAnalyticSink,
    private val buffer: PendingEventBuffer,
) : AnalyticSink {

    /**
     * Set only by init; until then every setup call is parked in the buffer instead of reaching
     * the raw sink.
     */
    private var consentReceived = false

    private fun registerLegalConsentListener() {
        buffer.consumeLegalConsents(::setLegalConsents)
    }

    private fun registerEventListener() {
        buffer.drainEvents { bufferedEvents ->
            bufferedEvents.forEach(::track)
        }
    }

    private fun registerUserIdListener() {
        buffer.consumeUserId(::setUserId)
    }

    private fun registerUserPropertyListener() {
        buffer.drainUserProperties { bufferedProperties ->
            bufferedProperties.forEach { entry -> setUserProperty(entry.key, entry.value) }
        }
    }

    // region Setup
    override fun setLegalConsents(legalConsents: ConsentState) {
        if (consentReceived) {
            rawSink.setLegalConsents(legalConsents)
            // Properties are never removed from the buffer, so each consent change resends all of
            // them, gated by the new analytics consent.
            registerUserPropertyListener()
            if (isReady()) {
                registerEventListener()
            }
        } else {
            buffer.setLegalConsents(legalConsents)
        }
    }

    override fun setGdprConsent(isGdprConsentGiven: Boolean) {
        rawSink.setGdprConsent(isGdprConsentGiven)
    }

    override fun accepts(event: AnalyticsEvent) = rawSink.accepts(event)
    override fun setUserId(userId: String?) {
        if (consentReceived) {
            rawSink.setUserId(userId)
        } else {
            buffer.setUserId(userId)
        }
    }

    override suspend fun init() {
        rawSink.init()
        // Must be set before the replay so the consents and user id coming out of the buffer go to
        // the raw sink instead of back into the buffer.
        consentReceived = true
        registerLegalConsentListener()
        registerUserIdListener()
        registerUserPropertyListener()
        // Draining while not ready would re-buffer events into the list being iterated
        if (isReady()) {
            registerEventListener()
        }
    }

    override fun isReady() = rawSink.isReady()
    // endregion

    // region Tracking and Setup
    override fun track(event: AnalyticsEvent) {
        // Events the raw sink would reject are dropped, not buffered.
        if (rawSink.accepts(event)) {
            if (consentReceived && isReady()) {
                rawSink.track(event)
            } else {
                buffer.addEvent(event)
            }
        }
    }

    override fun setUserProperty(key: UserIdType, value: String) {
        // Always stored, even when forwarded, so it can be resent if consent is granted later.
        buffer.putUserProperty(key, value)
        if (consentReceived && rawSink.analyticsConsentGiven) {
            rawSink.setUserProperty(key, value)
        }
    }
    // endregion
}
