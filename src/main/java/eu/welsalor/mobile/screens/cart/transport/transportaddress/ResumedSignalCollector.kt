/*
 * Calls owner's updatePostCode for each Unit signal from flow while the receiver fragment's view
 * lifecycle is at least state.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.ResumedSignalCollector(
    state: Lifecycle.State,
    flow: Flow<Unit>,
    owner: CustomerDataFormFragment,
) {

    // Each return to state starts a fresh collection.
    viewLifecycleOwner.repeatOnLifecycle(state) {

        wrapUnitFlow(flow, owner)
    }
}
