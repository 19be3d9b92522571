package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.FlowCollector

class StateEmitter<T>(private val fragment: CustomerDataFormFragment) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Every emitted step is applied, repeated ones included.
    if (value is AddressStep) fragment.setAddressStep(value)
    // T is unchecked; any other non-CustomerDataFormState value throws ClassCastException here.
    else fragment.bindTransportItem(value as CustomerDataFormState)
  }
}
