/*
 * Passes each emitted value, cast to List<*>, to
 * DeliveryAddressSelectionFragment.showAddressesFrom for the held fragment, so a non-list value
 * fails the cast.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import kotlinx.coroutines.flow.FlowCollector

class ListEmitter<T>(
    private val fragment: DeliveryAddressSelectionFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        DeliveryAddressSelectionFragment.showAddressesFrom(fragment, value as List<*>)
    }
}
