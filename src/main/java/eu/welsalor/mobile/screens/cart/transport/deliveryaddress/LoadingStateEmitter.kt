/*
 * Flow collector that hands each loading state to the selection fragment's showLoadingStateFrom,
 * one at a time as the flow emits them.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import eu.welsalor.mobile.view.loading.LoadingState
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateEmitter(private val deliveryAddressFragment: DeliveryAddressSelectionFragment) :
    FlowCollector<LoadingState> {
        override suspend fun emit(value: LoadingState) {
            deliveryAddressFragment.showLoadingStateFrom(value)
        }
    }
