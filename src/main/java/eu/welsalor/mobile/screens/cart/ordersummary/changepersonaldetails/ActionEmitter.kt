package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import kotlinx.coroutines.flow.FlowCollector

/**
 * Every NavigationEvent is handled as it arrives, and repeats are not filtered.
 */
class ActionEmitter(
    private val fragment: OrderChangePersonalDetailsFragment,
) : FlowCollector<NavigationEvent> {
    override suspend fun emit(value: NavigationEvent) = OrderChangePersonalDetailsFragment.handleNavigation(fragment, value)
}
