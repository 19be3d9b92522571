package eu.welsalor.mobile.features.addresses.editcustomeraddress

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each message, null included, unchanged to the form's address error.
 */
class DetailsEmitter(
    private val editCustomerAddressFragment: EditCustomerAddressFragment,
) : FlowCollector<String?> {

    // The form fragment is a lateinit property; reading it before it is set fails.
    override suspend fun emit(value: String?) {
        (EditCustomerAddressFragment.userDetailsFormOf(fragment = editCustomerAddressFragment)
            ?: throw UninitializedPropertyAccessException("lateinit property userDetailsFormFragment has not been initialized"))
            .setAddressError(value)
    }
}
