/*
 * Passes each Boolean collected from a flow to setLoading on the fragment given at construction.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.FlowCollector

class FlagStateEmitter(
    private val fragment: OrderChangePersonalDetailsFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = OrderChangePersonalDetailsFragment.setLoading(fragment, value)
}
