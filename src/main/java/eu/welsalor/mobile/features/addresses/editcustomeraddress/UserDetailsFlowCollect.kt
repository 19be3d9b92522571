/*
 * Collects nullable strings into a UserDetailsEmitter, which throws if the fragment's form is not
 * available yet.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import kotlinx.coroutines.flow.Flow

suspend fun UserDetailsFlowCollect(userDetailsFlow: Flow<String?>, editCustomerAddressFragment: EditCustomerAddressFragment) =
    userDetailsFlow.collect(
        UserDetailsEmitter(
            editCustomerAddressFragment = editCustomerAddressFragment,
        )
    )
