/*
 * Ignores each emitted value and calls DeliveryAddressSelectionFragment.requestPostCodeUpdate once
 * per emission for the held fragment, so emissions act only as triggers.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import kotlinx.coroutines.flow.FlowCollector

class UnitEmitter<T>(
    private val fragment: DeliveryAddressSelectionFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        DeliveryAddressSelectionFragment.requestPostCodeUpdate(fragment)
    }
}
