package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow while the host's view lifecycle is at least in the given state.
suspend fun ResumedUnitLauncher(
    host: Fragment,
    state: Lifecycle.State,
    flow: Flow<Unit>,
    fragment: DeliveryAddressSelectionFragment
) {
    // Throws if the fragment has no view, so call only between view creation and destruction.
    val viewLifecycleOwner = host.viewLifecycleOwner
    // The owner is fixed here, so a later view of the same fragment is not followed.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        ResumedUnitCollect(flow, fragment)
    }
}
