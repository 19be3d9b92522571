/*
 * Shows owner's address lists from flow, collecting only while the receiver fragment's view
 * lifecycle is at least state.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun Fragment.ResumedListCollector(
    state: Lifecycle.State,
    flow: Flow<List<SelectableSavedTransportAddress>>,
    owner: CustomerDataFormFragment,
) {
    // Dropping below state cancels this block, and each return to state starts a new collection.
    viewLifecycleOwner.repeatOnLifecycle(state) {
        wrapList(flow, owner)
    }
}
