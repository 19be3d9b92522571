/*
 * Describes consent as three yes-or-no flags for marketing, analytics and functional use, and
 * defines two fixed cases.
 */
package eu.welsalor.mobile.domain.model.legal

sealed interface ConsentState {

    val isMarketingConsentGiven: Boolean

    val isAnalyticsConsentGiven: Boolean

    val isFunctionalConsentGiven: Boolean

    data object NotRequired : ConsentState {

        /**
         * Every flag in this case reads true.
         */
        override val isMarketingConsentGiven get() = true

        override val isAnalyticsConsentGiven get() = true

        override val isFunctionalConsentGiven get() = true
    }

    data object Unknown : ConsentState {

        /**
         * Every flag reads false, giving the same answers as UnresolvedConsent.
         */
        override val isMarketingConsentGiven get() = false

        override val isAnalyticsConsentGiven get() = false

        override val isFunctionalConsentGiven get() = false
    }
}
