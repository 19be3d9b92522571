package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.FlowCollector

internal class StateEmitter(private val fragment: CustomerDataFormFragment) :
    FlowCollector<AddressStep> {

    override suspend fun emit(value: AddressStep) {

        // Every emitted step is applied, repeated ones included.
        fragment.setAddressStep(value)
    }
}
