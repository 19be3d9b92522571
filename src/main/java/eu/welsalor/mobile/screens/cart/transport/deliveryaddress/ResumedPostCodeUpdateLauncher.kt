package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow while the host's view lifecycle is at least in the given state.
suspend fun ResumedPostCodeUpdateLauncher(
    host: Fragment,
    state: Lifecycle.State,
    flow: Flow<Unit>,
    fragment: DeliveryAddressSelectionFragment
) {
    val viewLifecycleOwner = host.viewLifecycleOwner
    // Returns only once this view lifecycle is destroyed; dropping below the state cancels
    // collection, rising restarts it.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        ResumedUnitCollect(flow, fragment)
    }
}
