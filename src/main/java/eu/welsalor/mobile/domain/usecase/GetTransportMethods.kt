/*
 * Loads the transport methods and keeps only the types that the cart feature set and the market
 * config enable. Two flags come from CartFeatureSet and one from the market config.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.data.transport.TransportRepository
import eu.welsalor.mobile.domain.model.marketconfig.isAvailable
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.order.transport.filterByEnabledTypes
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.map

class GetTransportMethods(
    private val transportRepository: TransportRepository,
    private val config: CartFeatureSet,
    private val configStore: MarketConfigStore,
) {

    suspend operator fun invoke(): Result<List<ChoosableTransportMethod>> {

        // All three flags are read before the repository call, so the whole list is filtered
        // against one fixed set of switches.
        val isCccExpressEnabled = config.isCccExpressEnabled()
        val isPickupAtStoreEnabled = config.isPickupAtStore
        // Home delivery here is the Zasilkovna availability from the market config, and it is
        // passed on as isZasilkovnaEnabled.
        val isHomeDeliveryEnabled = configStore.requireConfig().zasilkovnaAvailability.isAvailable()
        // Filtering is applied inside map, so it touches only the loaded list and never the
        // repository call itself.
        return transportRepository.getTransportMethods()
            .map { transportMethods ->
                transportMethods.filterByEnabledTypes(
                    isCccExpressEnabled = isCccExpressEnabled,
                    isZasilkovnaEnabled = isHomeDeliveryEnabled,
                    isPickupAtStoreEnabled = isPickupAtStoreEnabled,
                )
            }
    }
}
