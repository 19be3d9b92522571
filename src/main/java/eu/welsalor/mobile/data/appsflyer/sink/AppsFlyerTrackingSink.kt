/*
 * Adapts AppsFlyerService to the app's AnalyticSink contract. init starts the SDK, and marketing
 * consent decides both isReady and the SDK's anonymous mode. track forwards NamedPropertiesEvent
 * instances under their AppsFlyer name and parameters. An Ixlera uuid property sets the customer
 * id and switches event logging on.
 */
package eu.welsalor.mobile.data.appsflyer.sink

import eu.welsalor.mobile.domain.data.appsflyer.AppsFlyerService
import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.tracking.analytics.model.NamedPropertiesEvent
import eu.welsalor.mobile.tracking.analytics.model.UserIdType
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink
import timber.log.Timber

class AppsFlyerTrackingSink(private val sdk: AppsFlyerService) : AnalyticSink {

    /**
     * False until setLegalConsents runs, so the sink reports not ready and no anonymous-mode
     * change is made before then.
     */
    private var consentGiven: Boolean = false

    override fun setLegalConsents(legalConsents: ConsentState) {
        consentGiven = legalConsents.isMarketingConsentGiven
        // Anonymous mode is the inverse of marketing consent; for example, consent false calls
        // setAnonymousMode(true).
        sdk.setAnonymousMode(!isReady())
    }

    override fun setGdprConsent(isGdprConsentGiven: Boolean) {
        sdk.setGdprConsent(isGdprConsentGiven)
    }

    override fun accepts(event: AnalyticsEvent): Boolean {
        // track's require relies on this check, so a caller that skips accepts and passes another
        // event type gets an IllegalArgumentException.
        return event is NamedPropertiesEvent
    }

    /**
     * The plain user id is ignored; the AppsFlyer customer id comes only through setUserProperty.
     */
    override fun setUserId(userId: String?) { /*Do Nothing*/
    }

    override suspend fun init() {
        sdk.start()
    }

    override fun isReady(): Boolean {
        return consentGiven
    }

    override fun track(event: AnalyticsEvent) {
        require(event is NamedPropertiesEvent)
        sdk.logEvent(event.appsFlyerName, event.appsFlyerParams)
        Timber.d("AppsFlyer event ${event.appsFlyerName} tracked: ${event.appsFlyerParams}")
    }

    override fun setUserProperty(key: UserIdType, value: String) {
        // Only the Ixlera id becomes the AppsFlyer customer id, and it also turns tracking on;
        // other keys are ignored.
        if (key is UserIdType.IxleraUuid) {
            sdk.setCustomerUserId(value)
            sdk.enableTracking()
        }
    }
}
