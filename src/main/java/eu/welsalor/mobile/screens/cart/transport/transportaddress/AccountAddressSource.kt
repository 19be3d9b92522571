/*
 * Supplies form content backed by a complete account; the customer always comes from that account,
 * whatever the form holds, and a transport address is required.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import eu.welsalor.mobile.domain.model.account.CompleteAccount
import eu.welsalor.mobile.domain.model.account.Customer

internal class AccountAddressSource(
    val account: CompleteAccount,
) : AbstractFormContent() {

    override fun resolveCustomer(formContent: CustomerDataFormContent): Customer {
        return account.customer
    }

    override fun requiresTransportAddress() = true
}
