/*
 * Feeds a boolean flow to the fragment's loading state while its view lifecycle is at least the
 * given state, suspending until that lifecycle is destroyed.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun ObserveFlagOnStart(
    fragment: Fragment, state: Lifecycle.State, flag: Flow<Boolean>, editCustomerAddressFragment: EditCustomerAddressFragment,
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        FlagFlowCollect(
            flag = flag,
            editCustomerAddressFragment = editCustomerAddressFragment,
        )
    }
}
