/*
 * Copies each emitted value, cast to Boolean, into the primary button's isLoading flag, fetching
 * the fragment's binding again on every emission.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import kotlinx.coroutines.flow.FlowCollector

class LoadingEmitter<T>(
    private val fragment: DeliveryAddressSelectionFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        DeliveryAddressSelectionFragment.getBindingFrom(fragment).primaryButton.isLoading = value as Boolean
    }
}
