/*
 * Turns each config on configFlow into a hidden flag and suppresses repeated values.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveIsContactInSettingsHidden(
    private val marketConfigStore: MarketConfigStore
) {
    operator fun invoke(): Flow<Boolean> {
        // The comparison with == true makes a null field yield false.
        return marketConfigStore.configFlow
            .map { it.isContactInSettingsHidden == true }
            .distinctUntilChanged()
    }
}
