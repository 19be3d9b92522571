package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow while the host's view lifecycle is at least in the given state.
suspend fun ResumedBooleanLauncher(
    host: Fragment,
    state: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: DeliveryAddressSelectionFragment
) {
    val viewLifecycleOwner = host.viewLifecycleOwner
    // Each return to the state collects the flow anew, with nothing kept from earlier emissions.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        ResumedBooleanCollect(flow, fragment)
    }
}
