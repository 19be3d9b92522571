/*
 * Exposes esizeMeSmsDigitsCount from the stored market config as a Flow of Int through
 * extractAsFlow.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import kotlinx.coroutines.flow.Flow

class ObserveEsizeMeSmsDigitsCount(
    private val configStore: MarketConfigStore
) {
    operator fun invoke(): Flow<Int> = configStore.extractAsFlow { it.esizeMeSmsDigitsCount }
}
