/*
 * Suspends collecting the Int flow into a ResumedIntEmitter until it completes or the coroutine is
 * cancelled.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.Flow

internal class ResumedIntFlowBlock(
    private val flow: Flow<Int>,
    private val fragment: OrderChangePersonalDetailsFragment
) {

  suspend fun run() {
    flow.collect(ResumedIntEmitter(fragment))
  }
}
