/*
 * Streams the consent state, chosen by the legal consents status that the feature config reports.
 */
package eu.welsalor.mobile.domain.usecase.legal

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.config.api.MarketStatus
import eu.welsalor.mobile.domain.data.legal.LegalDocumentsSource
import eu.welsalor.mobile.domain.model.legal.ConsentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class ObserveLegalConsentsUseCase(
    private val consents: LegalDocumentsSource,
    private val config: CartFeatureSet,
) {
    fun observe(): Flow<ConsentState> {
        // flatMapLatest drops the previous inner flow each time the status changes. A switch from
        // Enabled to Disabled therefore stops forwarding document updates and emits NotRequired
        // instead.
        return config.observeLegalConsentsStatus().flatMapLatest { status ->
            when (status) {
                MarketStatus.Enabled -> consents.legalDocumentsFlow
                MarketStatus.Disabled -> flowOf(ConsentState.NotRequired)
                // With no market chosen, the state is Unknown rather than NotRequired.
                MarketStatus.MarketNotSelected -> flowOf(ConsentState.Unknown)
            }
        }
    }
}
