/*
 * Passes each Boolean collected from a flow to setSaveButtonEnabled on the fragment given at
 * construction.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.FlowCollector

class EnabledStateEmitter(
    private val fragment: OrderChangePersonalDetailsFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = OrderChangePersonalDetailsFragment.setSaveButtonEnabled(fragment, value)
}
