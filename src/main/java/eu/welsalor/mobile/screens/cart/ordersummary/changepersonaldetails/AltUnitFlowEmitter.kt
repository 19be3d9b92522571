package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.FlowCollector

/**
 * Notifies the fragment on each emitted event.
 */
class AltUnitFlowEmitter(
    private val fragment: OrderChangePersonalDetailsFragment
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // The Unit value carries nothing. Only the fact of an emission matters.
        fragment.handleAccountEvent()
    }
}
