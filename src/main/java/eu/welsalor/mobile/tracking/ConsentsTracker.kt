/*
 * Forwards every consent state to the analytics tracker. Only for resolved consents that the user
 * changed does it also emit a LegalConsents event with the three consent flags.
 */
package eu.welsalor.mobile.tracking

import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.domain.model.legal.ResolvedConsent
import eu.welsalor.mobile.tracking.analytics.AnalyticsTracker
import eu.welsalor.mobile.tracking.internal.model.LegalConsents

class ConsentsTracker(
    private val analytics: AnalyticsTracker,
) {
    fun trackConsents(consents: ConsentState) {
        // Runs first and for every state, so the tracker's consent settings are already updated
        // before the event below is tracked.
        analytics.updateLegalConsents(consents)

        // Unresolved states, and resolved ones not updated by the user, produce no event.
        if (consents is ResolvedConsent && consents.isUpdatedByUser) {
            analytics.track(
                LegalConsents(
                    isAnalyticsConsentGiven = consents.isAnalyticsConsentGiven,
                    isFunctionalConsentGiven = consents.isFunctionalConsentGiven,
                    isMarketingConsentGiven = consents.isMarketingConsentGiven,
                ),
            )
        }
    }
}
