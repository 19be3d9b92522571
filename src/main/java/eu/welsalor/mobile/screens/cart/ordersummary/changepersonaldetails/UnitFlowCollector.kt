package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.Flow

/**
 * Forwards every emission of [flow] to an [ActionEmitter].
 */
class UnitFlowCollector(
    private val flow: Flow<Unit>,
    private val fragment: OrderChangePersonalDetailsFragment
) {
    suspend fun collect() {
        // Returns only when the flow completes. Each emission waits for the fragment call.
        flow.collect(ActionEmitter(fragment))
    }
}
