/*
 * Feeds each AddressStep from flow to a StateEmitter for owner while the receiver fragment's view
 * lifecycle is at least state.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.ResumedStateCollector(
    state: Lifecycle.State,
    flow: Flow<AddressStep>,
    owner: CustomerDataFormFragment,
) {

    // Cancelled below state and restarted on each return to it.
    viewLifecycleOwner.repeatOnLifecycle(state) {

        wrapFlow(flow, owner)
    }
}
