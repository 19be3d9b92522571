/*
 * Passes each collected value, cast to String, to the fragment's email error display; a value that
 * is not a String throws ClassCastException.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import kotlinx.coroutines.flow.FlowCollector

class TextEmitter<T>(private val fragment: CustomerDataFormFragment) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    fragment.showEmailError(value as String)
  }
}
