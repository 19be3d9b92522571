/*
 * Forwards categorized analytics events to the Ixlera tracker SDK. Callers check accepts before
 * track, because track throws on any event that is not a CategorizedEvent. Each event passes
 * through IxleraParamsFactory and IxleraCustomEvent before Tracker.send. Consent, user id and user
 * property calls do nothing, so nothing here stops sending based on consent.
 */
package eu.welsalor.mobile.data.ixlera.common.analytics

import com.ixlera.sdk.event.Tracker
import com.ixlera.sdk.event.model.CustomEvent
import eu.welsalor.mobile.domain.data.ixlera.IxleraInternal
import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.UserIdType
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink
import javax.inject.Inject
import timber.log.Timber

class IxleraAnalyticsSink @Inject constructor(
    private val paramsFactory: IxleraParamsFactory,
    private val ixleraInternalProvider: dagger.Lazy<IxleraInternal>,
) : AnalyticSink {
    /**
     * Backs isReady; it starts true and nothing in this class changes it.
     */
    private var enabled: Boolean = true

    override fun setLegalConsents(legalConsents: ConsentState) {}

    override fun setGdprConsent(isGdprConsentGiven: Boolean) = Unit

    override fun accepts(event: AnalyticsEvent): Boolean =
        event is CategorizedEvent

    override fun setUserProperty(key: UserIdType, value: String) = Unit

    override fun setUserId(userId: String?) = Unit

    /**
     * Delegates to IxleraInternal. dagger.Lazy defers creating it until this first get().
     */
    override suspend fun init() {
        ixleraInternalProvider.get().collectWhileEnabled()
    }

    override fun isReady(): Boolean = enabled

    override fun track(event: AnalyticsEvent) {
        // Throws IllegalArgumentException for any other event type; it also smart-casts event for
        // the property reads below.
        require(event is CategorizedEvent)

        val customEvent = toCustomEvent(event)

        Tracker.send(customEvent)
        Timber.d("Ixlera event ${event.ixleraLabel} tracked: ${event.ixleraParams}")
    }

    private fun toCustomEvent(event: CategorizedEvent): CustomEvent =
        IxleraCustomEvent(
            action = event.ixleraAction,
            label = event.ixleraLabel,
            eventParams = paramsFactory.createParams(event),
        ).toCustomEvent()
}
