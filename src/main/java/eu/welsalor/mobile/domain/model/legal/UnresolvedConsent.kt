/*
 * A separate ConsentState case from Unknown, whose three flags all read false.
 */
package eu.welsalor.mobile.domain.model.legal

data object UnresolvedConsent : ConsentState {
    override val isMarketingConsentGiven get() = false

    override val isAnalyticsConsentGiven get() = false

    override val isFunctionalConsentGiven get() = false
}
