/*
 * Defines the event sink that the trackers send to, which also takes updated legal consent state.
 */
package eu.welsalor.mobile.tracking.analytics

import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.tracking.analytics.model.AnalyticsEvent

interface AnalyticsTracker {
    fun track(event: AnalyticsEvent)
    fun updateLegalConsents(legalConsents: ConsentState)
}
