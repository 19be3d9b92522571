/*
 * Hands out the consent repository's sync status StateFlow as is, so collectors get its current
 * value and every later update.
 */
package eu.welsalor.mobile.domain.usecase.legal

import eu.welsalor.mobile.domain.data.legal.LegalConsentRepository
import eu.welsalor.mobile.domain.model.legal.SyncStatus
import kotlinx.coroutines.flow.StateFlow

class GetLegalScreensStateUseCase(
    private val initializer: LegalConsentRepository
) {
    fun observeState(): StateFlow<SyncStatus> {
        return initializer.consentFlow
    }
}
