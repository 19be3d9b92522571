/*
 * Forwards each boolean from a flow to the fragment's loading setter, so true and false switch its
 * loading state.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import kotlinx.coroutines.flow.FlowCollector

class FlagEmitter(
    private val editCustomerAddressFragment: EditCustomerAddressFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) =
        EditCustomerAddressFragment.setLoadingOf(
            editCustomerAddressFragment = editCustomerAddressFragment,
            loading = value,
        )
}
