/*
 * Collects a flow of any element type into a StateEmitter for owner, only while the receiver
 * fragment's view lifecycle is at least state.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.ResumedFlowCollector(
    state: Lifecycle.State,
    flow: Flow<*>,
    owner: CustomerDataFormFragment,
) {
    // Collection is cancelled when the view drops below state and starts anew each time it returns
    // to it.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collect(StateEmitter<Any?>(owner))
    }
}
