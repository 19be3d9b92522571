package eu.welsalor.mobile.screens.cart.transport.transportaddress

import eu.welsalor.mobile.domain.model.account.Customer
import eu.welsalor.mobile.domain.usecase.SetCartCustomerData.Params as SetCartCustomerParams

sealed class AbstractFormContent {
    /**
     * Signifies, if the selected rather than the typed address fields should be used to resolve the form.
     */
    var useSelectedAddress = false

    fun isAddressComplete(): Boolean {
        return requiresTransportAddress()
    }

    protected abstract fun requiresTransportAddress(): Boolean

    protected abstract fun resolveCustomer(formContent: CustomerDataFormContent): Customer

    internal fun toCheckoutData(formContent: CustomerDataFormContent): SetCartCustomerParams {
        val customer = resolveCustomer(formContent)
        val baseParams = SetCartCustomerParams(
            customer,
            formContent.comment,
            formContent.consents,
        )
        // Only WithTransportAddress content produces the transport-address variant; other content
        // sends just the base params.
        return if (formContent is CustomerDataFormContent.WithTransportAddress) {
            val postalAddress = formContent.toPostalAddress()
            // Falls back to the customer's own address when no separate transport address was entered
            SetCartCustomerParams.WithTransportAddress(
                baseParams,
                postalAddress ?: customer.address
            )
        } else {
            baseParams
        }
    }
}
