/*
 * Translates each PhysicalStoresAvailabilityBehavior emitted upstream into the matching
 * MarketAvailability, one for one and in order, with no filtering or caching. Every collect starts
 * a fresh collection of the wrapped flow.
 */
package eu.welsalor.mobile.config.real

import eu.welsalor.mobile.config.api.MarketAvailability
import eu.welsalor.mobile.featureflags.market.PhysicalStoresAvailabilityBehavior
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StoresAvailabilityFlow(
    private val flow: Flow<PhysicalStoresAvailabilityBehavior>,
) : Flow<MarketAvailability> {

    override suspend fun collect(collector: FlowCollector<MarketAvailability>) {
        flow.collect {
            collector.emit(
                when (it) {
                    PhysicalStoresAvailabilityBehavior.AlwaysAvailable -> MarketAvailability.Available
                    PhysicalStoresAvailabilityBehavior.AlwaysUnavailable -> MarketAvailability.Unavailable
                    PhysicalStoresAvailabilityBehavior.MarketDependent -> MarketAvailability.MarketDependent
                }
            )
        }
    }
}
