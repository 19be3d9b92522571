/*
 * Declares the contract an analytics backend meets: asynchronous setup through init, a readiness
 * check, event tracking filtered by accepts, and setters for consent, user id and user properties.
 */
package eu.welsalor.mobile.tracking.analytics.real.sink

import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent
import eu.welsalor.mobile.tracking.analytics.model.UserIdType

interface AnalyticSink {
    suspend fun init()
    fun isReady(): Boolean
    fun track(event: AnalyticsEvent)
    fun setLegalConsents(legalConsents: ConsentState)
    fun setGdprConsent(isGdprConsentGiven: Boolean)
    fun setUserProperty(key: UserIdType, value: String)
    fun setUserId(userId: String?)
    fun accepts(event: AnalyticsEvent): Boolean
}
