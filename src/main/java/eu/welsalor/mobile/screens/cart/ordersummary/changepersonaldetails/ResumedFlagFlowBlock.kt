/*
 * Suspends collecting the Boolean flow into a ResumedFlagEmitter until the flow completes or the
 * coroutine is cancelled.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.Flow

internal class ResumedFlagFlowBlock(
    private val flow: Flow<Boolean>,
    private val fragment: OrderChangePersonalDetailsFragment
) {

  suspend fun run() {
    flow.collect(ResumedFlagEmitter(fragment))
  }
}
