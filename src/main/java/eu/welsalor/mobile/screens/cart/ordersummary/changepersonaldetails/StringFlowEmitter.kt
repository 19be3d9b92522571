package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each emitted text to the fragment.
 */
class StringFlowEmitter(
    private val fragment: OrderChangePersonalDetailsFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // Every value is passed on, including repeats and empty strings.
        fragment.showMessage(value)
    }
}
