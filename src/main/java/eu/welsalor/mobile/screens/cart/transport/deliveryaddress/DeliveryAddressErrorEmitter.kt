/*
 * Flow collector that passes each delivery-address error, in the order it arrives, to the
 * fragment's showErrorSnackbarFrom.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryAddressErrorEmitter(private val deliveryAddressFragment: DeliveryAddressSelectionFragment) :
    FlowCollector<DeliveryAddressError> {
        override suspend fun emit(value: DeliveryAddressError) {
            deliveryAddressFragment.showErrorSnackbarFrom(value)
        }
    }
