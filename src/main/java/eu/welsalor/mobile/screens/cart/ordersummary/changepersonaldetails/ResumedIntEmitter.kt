/*
 * Passes each Int emitted by the flow to the fragment's setSelectedTab, in the order they arrive.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.FlowCollector

internal class ResumedIntEmitter(private val fragment: OrderChangePersonalDetailsFragment) :
    FlowCollector<Int> {

  override suspend fun emit(value: Int) {
    fragment.setSelectedTab(value)
  }
}
