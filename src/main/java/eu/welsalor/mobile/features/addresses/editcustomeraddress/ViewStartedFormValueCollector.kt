/*
 * Runs DetailsFlowCollect on a nullable string flow each time the fragment's view lifecycle
 * reaches the given state, cancelling it when the view falls below that state.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun ViewStartedFormValueCollector(fragment: Fragment, state: Lifecycle.State, flow: Flow<String?>, editCustomerAddressFragment: EditCustomerAddressFragment) = fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
    DetailsFlowCollect(flow, editCustomerAddressFragment)
}
