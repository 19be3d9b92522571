package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the flow while the host's view lifecycle is at least in the given state.
suspend fun ResumedListLauncher(
    host: Fragment,
    state: Lifecycle.State,
    flow: Flow<List<*>>,
    fragment: DeliveryAddressSelectionFragment
) {
    val viewLifecycleOwner = host.viewLifecycleOwner
    viewLifecycleOwner.repeatOnLifecycle(state) {
        ResumedListCollect(flow, fragment)
    }
}
