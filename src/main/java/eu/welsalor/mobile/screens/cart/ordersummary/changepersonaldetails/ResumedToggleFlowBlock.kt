/*
 * Suspends collecting the Boolean flow into a ResumedToggleEmitter until it completes or the
 * coroutine is cancelled.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.Flow

internal class ResumedToggleFlowBlock(
    private val flow: Flow<Boolean>,
    private val fragment: OrderChangePersonalDetailsFragment
) {

  suspend fun run() {
    flow.collect(ResumedToggleEmitter(fragment))
  }
}
