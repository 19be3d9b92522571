/*
 * Collects an account flow into an AccountEmitter for the fragment, suspending until the flow ends
 * or its coroutine is cancelled.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import eu.welsalor.mobile.domain.model.account.CompleteAccount
import kotlinx.coroutines.flow.Flow

suspend fun AccountFlowCollect(account: Flow<CompleteAccount>, editCustomerAddressFragment: EditCustomerAddressFragment) =
    account.collect(
        AccountEmitter(
            editCustomerAddressFragment = editCustomerAddressFragment,
        )
    )
