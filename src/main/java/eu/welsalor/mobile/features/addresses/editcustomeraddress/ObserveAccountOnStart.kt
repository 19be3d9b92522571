/*
 * Runs account collection only while the fragment's view lifecycle is at least the given state,
 * restarting it each time that state is reached again.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import eu.welsalor.mobile.domain.model.account.CompleteAccount
import kotlinx.coroutines.flow.Flow

suspend fun ObserveAccountOnStart(
    fragment: Fragment, state: Lifecycle.State, account: Flow<CompleteAccount>, editCustomerAddressFragment: EditCustomerAddressFragment,
) {
    // Needs a created view, since reading viewLifecycleOwner before then throws.
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        AccountFlowCollect(
            account = account,
            editCustomerAddressFragment = editCustomerAddressFragment
        )
    }
}
