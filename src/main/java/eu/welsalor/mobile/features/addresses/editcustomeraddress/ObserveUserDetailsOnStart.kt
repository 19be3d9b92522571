/*
 * Applies each nullable string from the flow as the form's contact error while the view lifecycle
 * is at least the given state, restarting collection whenever that state returns.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun ObserveUserDetailsOnStart(
    fragment: Fragment, state: Lifecycle.State, flow: Flow<String?>, editCustomerAddressFragment: EditCustomerAddressFragment,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        UserDetailsFlowCollect(
            userDetailsFlow = flow,
            editCustomerAddressFragment = editCustomerAddressFragment,
        )
    }
}
