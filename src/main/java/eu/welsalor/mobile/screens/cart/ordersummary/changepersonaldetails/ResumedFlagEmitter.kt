/*
 * Forwards each Boolean collected from a flow to the fragment's setSaveEnabled, one call per
 * emitted value.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.FlowCollector

internal class ResumedFlagEmitter(private val fragment: OrderChangePersonalDetailsFragment) :
    FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    fragment.setSaveEnabled(value)
  }
}
