/*
 * Exposes the isClubDelayEnabled flag from the stored market config as a Flow, read through
 * extractAsFlow.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import kotlinx.coroutines.flow.Flow

class ObserveIsClubDelayEnabled(
    private val marketConfigStore: MarketConfigStore
) {
    operator fun invoke(): Flow<Boolean> = marketConfigStore.extractAsFlow { it.isClubDelayEnabled }
}
