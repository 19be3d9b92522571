/*
 * Holds the current consent state as a StateFlow that starts unresolved. Each updateConsents call
 * replaces it with a snapshot of the checker's three consent flags.
 */
package eu.welsalor.mobile.data.legal

import eu.welsalor.mobile.data.legal.utils.OneTrustConsentChecker
import eu.welsalor.mobile.domain.data.legal.LegalDocumentsSource
import eu.welsalor.mobile.domain.model.legal.ConsentState
import eu.welsalor.mobile.domain.model.legal.ResolvedConsent
import eu.welsalor.mobile.domain.model.legal.UnresolvedConsent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ConsentsRepository(
    private val consentsRetriever: OneTrustConsentChecker,
) : LegalDocumentsSource {
    private val consentsState = MutableStateFlow<ConsentState>(UnresolvedConsent)
    override val legalDocumentsFlow: StateFlow<ConsentState> = consentsState

    fun updateConsents(isUpdatedByUser: Boolean) {
        // The flags are read now, so the state is a snapshot. isUpdatedByUser tells collectors
        // whether a user action triggered it.
        consentsState.value = ResolvedConsent(
            isUpdatedByUser,
            consentsRetriever.isTargetingConsentGranted,
            consentsRetriever.isPerformanceConsentGranted,
            consentsRetriever.isFunctionalConsentGranted
        )
    }
}
