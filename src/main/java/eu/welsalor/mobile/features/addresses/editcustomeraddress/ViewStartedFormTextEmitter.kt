/*
 * Forwards each collected string to setUserNameError on the fragment's userDetailsFormFragment,
 * which is read again at every emission.
 */
package eu.welsalor.mobile.features.addresses.editcustomeraddress

import kotlinx.coroutines.flow.FlowCollector

internal class ViewStartedFormTextEmitter(
    private val fragment: EditCustomerAddressFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.userDetailsFormFragment.setUserNameError(value)
    }
}
