/*
 * Clears the stored legal acceptance through the acceptance store, with no other logic.
 */
package eu.welsalor.mobile.domain.usecase.legal

import eu.welsalor.mobile.domain.data.legal.LegalAcceptanceStore

class ClearLegalConsentsUseCase(
    private val accessor: LegalAcceptanceStore
) {
    fun clear() {
        accessor.clearAcceptance()
    }
}
