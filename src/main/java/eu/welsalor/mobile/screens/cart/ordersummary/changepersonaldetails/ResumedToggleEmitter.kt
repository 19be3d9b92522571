/*
 * Forwards each Boolean collected from a flow to the fragment's setIsCompany, one call per emitted
 * value.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.FlowCollector

internal class ResumedToggleEmitter(private val fragment: OrderChangePersonalDetailsFragment) :
    FlowCollector<Boolean> {

  override suspend fun emit(value: Boolean) {
    fragment.setIsCompany(value)
  }
}
