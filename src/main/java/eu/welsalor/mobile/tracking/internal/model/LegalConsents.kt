/*
 * Builds one consent-update event for two sinks. The ixlera fields and the firebase fields carry
 * the same four consent flags under the same keys, and differ only in event naming and container
 * type.
 */
package eu.welsalor.mobile.tracking.internal.model

import eu.welsalor.mobile.tracking.analytics.model.CategorizedEvent
import eu.welsalor.mobile.tracking.analytics.model.ParamsEvent

internal data class LegalConsents private constructor(
    override val ixleraAction: String,
    override val ixleraLabel: String,
    override val ixleraParams: Map<String, Any?>,
    override val firebaseName: String,
    override val firebaseParams: List<Pair<String, Any?>>,
) : ParamsEvent, CategorizedEvent {

    /**
     * Strictly necessary consent is hard-coded to true, and the other three flags pass through
     * unchanged. Adding a consent type means editing both the map and the list together.
     */
    constructor(
        isAnalyticsConsentGiven: Boolean,
        isFunctionalConsentGiven: Boolean,
        isMarketingConsentGiven: Boolean,
    ) : this(
        ixleraAction = "consent.update",
        ixleraLabel = "Consent update",
        ixleraParams = mapOf(
            "consent_to_strictly_necessary_cookies" to true,
            "consent_to_analytics_cookies" to isAnalyticsConsentGiven,
            "consent_to_functional_cookies" to isFunctionalConsentGiven,
            "consent_to_marketing_cookies" to isMarketingConsentGiven,
        ),
        firebaseName = "consent_update",
        firebaseParams = listOf(
            "consent_to_strictly_necessary_cookies" to true,
            "consent_to_analytics_cookies" to isAnalyticsConsentGiven,
            "consent_to_functional_cookies" to isFunctionalConsentGiven,
            "consent_to_marketing_cookies" to isMarketingConsentGiven,
        ),
    )
}
