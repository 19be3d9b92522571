/*
 * Reports whether every consent has been given, and treats disabled legal consents as fully
 * accepted.
 */
package eu.welsalor.mobile.domain.usecase.legal

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.legal.LegalDocumentsSource
import eu.welsalor.mobile.domain.model.legal.ConsentState

class ShouldShowLegalConsents(
    private val consents: LegalDocumentsSource,
    private val config: CartFeatureSet
) {
    /**
     * Marketing, analytics and functional consent must all be true, so one missing consent makes
     * the result false.
     */
    private fun allConsentsGiven(consents: ConsentState): Boolean = (
        consents.isMarketingConsentGiven &&
            consents.isAnalyticsConsentGiven &&
            consents.isFunctionalConsentGiven
        )

    fun hasAcceptedAllConsents(): Boolean {
        return when (config.isLegalConsentsEnabled()) {
            // Reads the flow's current value, so the answer is a snapshot taken at the time of the
            // call.
            true -> allConsentsGiven(consents.legalDocumentsFlow.value)
            else -> true
        }
    }
}
