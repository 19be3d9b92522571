/*
 * Works out whether physical stores are available from the market config and a per-market
 * availability signal. The configured behavior is switched with flatMapLatest: fixed behaviors
 * give a single value, while the market-dependent one follows the boolean availability source.
 * Observers see Available first, and repeated values are filtered out.
 */
package eu.welsalor.mobile.libraries.physicalstores.real

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.config.api.MarketAvailability
import eu.welsalor.mobile.domain.usecase.marketconfig.ObservePhysicalStoresAvailability
import eu.welsalor.mobile.physicalstores.availability.Availability
import eu.welsalor.mobile.physicalstores.availability.AvailabilityRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class MarketPhysicalStoresAvailabilitySource(
    private val observePhysicalStoresAvailability: ObservePhysicalStoresAvailability,
    private val config: CartFeatureSet,
) : AvailabilityRepository {

    override fun observeAvailability(): Flow<Availability> {
        return config
            .observeMarketAvailability()
            .flatMapLatest { behavior ->
                when (behavior) {
                    // When the config changes, flatMapLatest cancels this inner flow.
                    MarketAvailability.MarketDependent -> marketDependentAvailability()
                    MarketAvailability.Available -> flowOf(Availability.Available)
                    MarketAvailability.Unavailable -> flowOf(Availability.Unavailable)
                }
            }
            .onStart {
                // Available is emitted before any config arrives, and distinctUntilChanged drops
                // the first real value if it is also Available.
                emit(Availability.Available)
            }
            .distinctUntilChanged()
    }

    private fun marketDependentAvailability() = observePhysicalStoresAvailability()
        .map { available -> if (available) Availability.Available else Availability.Unavailable }
}
