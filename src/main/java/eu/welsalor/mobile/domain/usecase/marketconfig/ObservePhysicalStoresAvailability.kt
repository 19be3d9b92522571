/*
 * Exposes, as a Flow of Booleans, whether physical stores are available, reading that flag from
 * the market configuration store.
 */
package eu.welsalor.mobile.domain.usecase.marketconfig

import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import kotlinx.coroutines.flow.Flow

class ObservePhysicalStoresAvailability(private val configStore: MarketConfigStore) {
    operator fun invoke(): Flow<Boolean> = configStore.extractAsFlow {
        it.arePhysicalStoresAvailable
    }
}
