/*
 * Another ConsentState case that carries its three flags as data, plus an isUpdatedByUser marker.
 */
package eu.welsalor.mobile.domain.model.legal

data class ResolvedConsent(
    val isUpdatedByUser: Boolean,
    override val isMarketingConsentGiven: Boolean,
    override val isAnalyticsConsentGiven: Boolean,
    override val isFunctionalConsentGiven: Boolean,
) : ConsentState
