/*
 * Collects a boolean flow into a FlagEmitter, suspending until the flow ends or is cancelled.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import kotlinx.coroutines.flow.Flow

suspend fun FlagFlowCollect(flag: Flow<Boolean>, editCustomerAddressFragment: EditCustomerAddressFragment) =
    flag.collect(
        FlagEmitter(
            editCustomerAddressFragment = editCustomerAddressFragment,
        )
    )
