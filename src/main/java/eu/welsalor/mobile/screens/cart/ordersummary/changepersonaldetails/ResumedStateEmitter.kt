/*
 * Passes each nullable ChangeDetailsError from the flow to showError, forwarding null values to it
 * unchanged as well.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.FlowCollector

internal class ResumedStateEmitter(private val fragment: OrderChangePersonalDetailsFragment) :
    FlowCollector<ChangeDetailsError?> {

  override suspend fun emit(value: ChangeDetailsError?) {
    fragment.showError(value)
  }
}
