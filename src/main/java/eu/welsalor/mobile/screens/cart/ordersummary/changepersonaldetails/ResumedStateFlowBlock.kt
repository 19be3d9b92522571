/*
 * Suspends collecting the error flow into a ResumedStateEmitter until it completes or the
 * coroutine is cancelled.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.Flow

internal class ResumedStateFlowBlock(
    private val flow: Flow<ChangeDetailsError?>,
    private val fragment: OrderChangePersonalDetailsFragment
) {

  suspend fun run() {
    flow.collect(ResumedStateEmitter(fragment))
  }
}
