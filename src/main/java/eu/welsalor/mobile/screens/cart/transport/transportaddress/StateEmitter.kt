package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.FlowCollector

class StateEmitter<T>(private val fragment: CustomerDataFormFragment) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // T is unchecked; any non-CustomerDataFormState value throws ClassCastException here.
    fragment.bindTransportItem(value as CustomerDataFormState)
  }
}
