/*
 * Emits Unit when currency, langCode or ixleraKey changes in the stored config. drop(1) discards
 * the value present when collection starts.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map

class ObserveCrucialConfigChanges(
    private val marketConfigStore: MarketConfigStore
) {
    operator fun invoke(): Flow<Unit> {
        return marketConfigStore
            .extractAsFlow {
                // Because the three fields are bundled in one list, distinctUntilChanged compares
                // them together, so a change to any one of them passes through.
                listOf(
                    it.currency,
                    it.langCode,
                    it.ixleraKey
                )
            }
            .distinctUntilChanged()
            .drop(1)
            .map { }
    }
}
