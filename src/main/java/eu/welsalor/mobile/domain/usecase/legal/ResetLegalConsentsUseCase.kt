package eu.welsalor.mobile.domain.usecase.legal

import eu.welsalor.mobile.domain.data.legal.LegalAcceptanceStore

class ResetLegalConsentsUseCase(
    private val accessor: LegalAcceptanceStore
) {
    suspend fun reset() {
        // Calls acceptLegal on the store; clearing lives in ClearLegalConsentsUseCase.
        accessor.acceptLegal()
    }
}
