package eu.welsalor.mobile.data.appsflyer.buffered

import eu.welsalor.mobile.data.appsflyer.sink.AppsFlyerTrackingSink
import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.tracking.analytics.model.UserIdType
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink

/**
 * AppsFlyer sink decorator that adds buffering capabilities.
 *
 * **Before initialization**:
 * 1. Legal consents are cached
 * 2. User properties and events are buffered while buffering is enabled
 *
 * **After initialization**:
 * 1. Cached legal consents and buffered user properties are sent to the raw sink
 * 2. Buffered events are sent once tracking becomes enabled
 */
class AppsFlyerSinkWithBuffer(
    private val rawSink: AppsFlyerTrackingSink,
    private val trackingStateHolder: TrackingStateHolder,
    private val buffer: EventBuffer,
) : AnalyticSink {

    override fun isReady(): Boolean = rawSink.isReady()

    /**
     * The user ID is deliberately not forwarded to the raw sink.
     */
    override fun setUserId(userId: String?) {}

    override fun setLegalConsents(legalConsents: ConsentState) {
        if (trackingStateHolder.isInitialized) {
            sendLegalConsents(legalConsents)
        } else {
            buffer.setLegalConsents(legalConsents)
        }
    }

    override suspend fun init() {
        rawSink.init()
        // The listener is registered before markInitialized. A StateFlow collector also receives
        // the current value, so a flush happens once tracking turns on.
        trackingStateHolder.onTrackingStateChanged { trackingEnabled ->
            if (trackingEnabled) flushBufferedEvents()
        }
        // Marked initialized before the buffers are drained, so later consent and property calls
        // go straight to the raw sink.
        trackingStateHolder.markInitialized()
        // Sending a buffered IxleraUuid marks the consent key as received. That can enable
        // tracking and trigger flushBufferedEvents asynchronously.
        bindUserProperties()
        bindLegalConsents()
    }

    override fun setGdprConsent(isMarketingConsentGiven: Boolean) {
        rawSink.setGdprConsent(isMarketingConsentGiven)
    }

    override fun accepts(event: AnalyticsEvent): Boolean {
        return rawSink.accepts(event)
    }

    override fun track(event: AnalyticsEvent) {
        if (!rawSink.accepts(event)) return

        // When tracking is off and buffering is off, the event is dropped.
        when {
            trackingStateHolder.isTrackingEnabled -> {
                rawSink.track(event)
            }
            trackingStateHolder.isBufferingEnabled -> {
                buffer.addEvent(event)
            }
        }
    }

    /**
     * Before initialization, with buffering off, the property is dropped.
     */
    override fun setUserProperty(key: UserIdType, value: String) {
        when {
            trackingStateHolder.isInitialized -> {
                rawSink.setUserProperty(key, value)
                // IxleraUuid is the consent key; receiving it after initialization enables
                // tracking.
                if (key is UserIdType.IxleraUuid) {
                    trackingStateHolder.markConsentKeyReceived()
                }
            }
            trackingStateHolder.isBufferingEnabled -> {
                buffer.putUserProperty(key, value)
            }
        }
    }

    private fun bindLegalConsents() {
        buffer.consumeLegalConsents(::sendLegalConsents)
    }

    private fun flushBufferedEvents() {
        // Runs on every true emission; events buffered since the last flush are sent, older ones
        // are already cleared.
        buffer.consumeEvents { events ->
            events.forEach(rawSink::track)
        }
    }

    private fun bindUserProperties() {
        buffer.consumeUserProperties { props: Map<UserIdType, String> ->
            props.forEach { (key, value) -> rawSink.setUserProperty(key, value) }

            if (props.containsKey(UserIdType.IxleraUuid)) {
                trackingStateHolder.markConsentKeyReceived()
            }
        }
    }

    private fun sendLegalConsents(legalConsents: ConsentState) {
        rawSink.setLegalConsents(legalConsents)
    }
}
