/*
 * Sends ParamsEvent instances, user ids and user properties to Firebase Analytics, and turns the
 * app's consent state into Firebase consent flags and a Performance collection switch. It accepts
 * only ParamsEvent instances. FirebaseParamsFactory turns their params into a Bundle and adds
 * session and remote-config fields. The sink reports ready only after setLegalConsents has
 * received a NotRequired or ResolvedConsent state, so callers must hold events until then. It
 * keeps no buffer of its own.
 */
package eu.welsalor.mobile.services.firebase.internal

import android.annotation.SuppressLint
import android.content.Context
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.domain.model.legal.ResolvedConsent
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent
import eu.welsalor.mobile.tracking.analytics.model.UserIdType
import eu.welsalor.mobile.tracking.analytics.real.sink.AnalyticSink
import timber.log.Timber

@SuppressLint("MissingPermission")
class FirebaseAnalyticSink(
    private val firebaseParamsFactory: FirebaseParamsFactory,
    private val applicationContext: Context,
) : AnalyticSink {

    /**
     * Readable from outside so the buffering wrapper can decide whether to forward user
     * properties; holds the analytics consent from the last accepted state.
     */
    var analyticsConsentGiven = false
        private set

    /**
     * Becomes true on the first accepted consent state and is never reset; isReady returns it.
     */
    private var consentReceived = false

    private val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(applicationContext)

    private fun updateConsents(
        isAnalyticsConsentGiven: Boolean,
        isMarketingConsentGiven: Boolean,
    ) {
        // Analytics consent sets only analytics storage, while marketing consent sets all three
        // ad-related flags.
        val consentSettings = ConsentBuilder().apply {
            val analyticsConsentStatus = isAnalyticsConsentGiven.toConsentStatus()
            val marketingConsentStatus = isMarketingConsentGiven.toConsentStatus()
            analyticsStorage = analyticsConsentStatus
            adStorage = marketingConsentStatus
            adUserData = marketingConsentStatus
            adPersonalization = marketingConsentStatus
        }
        Timber.d("Firebase consents update: analyticsStorage=${consentSettings.analyticsStorage}, adStorage=${consentSettings.adStorage}, adUserData=${consentSettings.adUserData}, adPersonalization=${consentSettings.adPersonalization}")
        firebaseAnalytics.setConsent(consentSettings.asMap())
    }

    private fun setPerformanceEnabled(isPerformanceTrackingEnabled: Boolean) {
        FirebasePerformance.getInstance().setPerformanceCollectionEnabled(isPerformanceTrackingEnabled)
    }

    private fun Boolean.toConsentStatus() =
        if (this) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED

    // region Setup
    override fun setLegalConsents(legalConsents: ConsentState) {
        // Any other consent state is ignored, so readiness and the current consents stay as they
        // were.
        if (legalConsents is ConsentState.NotRequired || legalConsents is ResolvedConsent) {
            setPerformanceEnabled(legalConsents.isAnalyticsConsentGiven)
            updateConsents(legalConsents.isAnalyticsConsentGiven, legalConsents.isMarketingConsentGiven)
            analyticsConsentGiven = legalConsents.isAnalyticsConsentGiven
            consentReceived = true
        }
    }

    override fun setGdprConsent(isGdprConsentGiven: Boolean) = Unit
    override fun accepts(event: AnalyticsEvent) = event is ParamsEvent
    override fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    override suspend fun init() = Unit

    override fun isReady() = consentReceived

    // endregion

    // region Tracking
    override fun track(event: AnalyticsEvent) {
        // A non-ParamsEvent throws IllegalArgumentException, so callers check accepts first.
        require(event is ParamsEvent)
        firebaseAnalytics.logEvent(event.firebaseName, firebaseParamsFactory.toFirebaseParams(event))
        // Logs the event's own params, not the Bundle with the added login and test-version
        // fields.
        Timber.d("Firebase event ${event.firebaseName} tracked: ${event.firebaseParams}")
    }

    override fun setUserProperty(key: UserIdType, value: String) {
        firebaseAnalytics.setUserProperty(key.value, value)
        Timber.d("Firebase property ${key.value} set: $value")
    }
    // endregion
}
