/*
 * Builds the transport methods a cart can offer. It first reads the market config and the cart
 * feature flags, then refreshes the order. Only then does it fetch the order's transport methods,
 * keep those whose type is enabled and that are available, and order them by the market's delivery
 * order. A failed refresh, or a null or empty method list, does not yield a list.
 */
package eu.welsalor.mobile.domain.usecase

import eu.welsalor.mobile.config.api.CartFeatureSet
import eu.welsalor.mobile.domain.data.marketconfig.MarketConfigStore
import eu.welsalor.mobile.domain.data.order.OrderRepository
import eu.welsalor.mobile.domain.model.marketconfig.isAvailable
import eu.welsalor.mobile.domain.model.order.transport.ChoosableTransportMethod
import eu.welsalor.mobile.domain.model.order.transport.filterAvailable
import eu.welsalor.mobile.domain.model.order.transport.filterByEnabledTypes
import eu.welsalor.mobile.domain.model.order.transport.sortByOrder
import eu.welsalor.mobile.utils.result.Result
import eu.welsalor.mobile.utils.result.mapCatching
import eu.welsalor.mobile.utils.result.getOrThrow

class GetCartTransportMethods(
    private val orderRepository: OrderRepository,
    private val config: CartFeatureSet,
    private val configStore: MarketConfigStore,
) {
    suspend fun getCartTransportMethods(): Result<List<ChoosableTransportMethod>> {
        val marketConfig = configStore.requireConfig()
        val cccExpressEnabled = config.isCccExpressEnabled()
        val pickupAtStoreEnabled = config.isPickupAtStore
        val zasilkovnaAvailable = marketConfig.zasilkovnaAvailability.isAvailable()

        val refreshResult = orderRepository.refreshOrder()
        // On failure the refresh result is returned as it is, so the caller sees the refresh error
        // and no transport methods are fetched.
        if (!refreshResult.isSuccess) {
            // A failed refresh is handed back unchanged
            @Suppress("UNCHECKED_CAST")
            return refreshResult as Result<List<ChoosableTransportMethod>>
        }
        refreshResult.getOrThrow()

        return orderRepository.getTransportMethods().mapCatching { methods ->
            require(!methods.isNullOrEmpty())

            // Type filtering uses the three flags read at the top, then unavailable methods are
            // dropped, and what remains is sorted by the market's delivery order.
            methods
                .filterByEnabledTypes(cccExpressEnabled, zasilkovnaAvailable, pickupAtStoreEnabled)
                .filterAvailable()
                .sortByOrder(marketConfig.deliveryConfig.order)
        }
    }
}
