package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

import eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails.OrderChangePersonalDetailsViewModel.NavigationEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every NavigationEvent is handled as it arrives, and repeats are not filtered. Any other value
 * (the Unit of the account flow) carries nothing: only the fact of an emission matters, and the
 * fragment is notified on each.
 */
class ActionEmitter<T>(
    private val fragment: OrderChangePersonalDetailsFragment,
) : FlowCollector<T> {
    override suspend fun emit(value: T) =
        if (value is NavigationEvent) OrderChangePersonalDetailsFragment.handleNavigation(fragment, value)
        else fragment.handleAccountEvent()
}
