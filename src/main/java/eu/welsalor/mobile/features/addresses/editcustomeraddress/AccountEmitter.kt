/*
 * Receives each account from a flow and asks the fragment's address view model to load the address
 * for that account's id.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import eu.welsalor.mobile.domain.model.account.CompleteAccount
import kotlinx.coroutines.flow.FlowCollector

class AccountEmitter(
    private val editCustomerAddressFragment: EditCustomerAddressFragment,
) : FlowCollector<CompleteAccount> {

    override suspend fun emit(value: CompleteAccount) {
        EditCustomerAddressFragment.addressViewModelOf(editCustomerAddressFragment).loadAddress(value.id)
    }
}
