/*
 * Ignores the collected value itself and tells the fragment the transport changed, once for every
 * emission.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.FlowCollector

class UnitEmitter<T>(private val fragment: CustomerDataFormFragment) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    fragment.notifyTransportChanged()
  }
}
