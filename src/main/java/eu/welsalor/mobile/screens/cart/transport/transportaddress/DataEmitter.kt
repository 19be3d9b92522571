/*
 * Passes each collected value to the fragment's showError; a value that is not a FormError throws
 * ClassCastException.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.FlowCollector

class DataEmitter<T>(private val fragment: CustomerDataFormFragment) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    fragment.showError(value as FormError)
  }
}
