/*
 * Exposes legal document consent state as a StateFlow, which always holds a current value.
 */
package eu.welsalor.mobile.domain.data.legal

import eu.welsalor.mobile.domain.model.legal.ConsentState
import kotlinx.coroutines.flow.StateFlow

interface LegalDocumentsSource {
    val legalDocumentsFlow: StateFlow<ConsentState>
}
