/*
 * Passes each emitted value, cast to Boolean, to
 * DeliveryAddressSelectionFragment.setUpdateButtonEnabledFrom for the held fragment, so a
 * non-Boolean value fails the cast.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import kotlinx.coroutines.flow.FlowCollector

class BooleanEmitter<T>(
    private val fragment: DeliveryAddressSelectionFragment
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        DeliveryAddressSelectionFragment.setUpdateButtonEnabledFrom(fragment, value as Boolean)
    }
}
