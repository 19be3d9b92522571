/*
 * Collects nullable strings into a DetailsEmitter, which sets each one as the form's address
 * error.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import kotlinx.coroutines.flow.Flow

suspend fun DetailsFlowCollect(detailsFlow: Flow<String?>, editCustomerAddressFragment: EditCustomerAddressFragment) =
    detailsFlow.collect(
        DetailsEmitter(
            editCustomerAddressFragment = editCustomerAddressFragment,
        )
    )
