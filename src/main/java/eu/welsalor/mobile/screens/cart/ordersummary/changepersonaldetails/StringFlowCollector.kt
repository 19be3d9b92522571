package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.Flow

/**
 * Forwards every emission of [flow] to a [StringFlowEmitter].
 */
class StringFlowCollector(
    private val flow: Flow<String>,
    private val fragment: OrderChangePersonalDetailsFragment
) {
    suspend fun collect() {
        // Returns only when the flow completes. Each text waits for the fragment call to return.
        flow.collect(StringFlowEmitter(fragment))
    }
}
