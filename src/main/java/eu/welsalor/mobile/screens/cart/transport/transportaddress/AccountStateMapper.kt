/*
 * Maps an account and its saved transport addresses to the form's address step; a complete account
 * picks a contact step, and any saved transport address adds transport.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

import eu.welsalor.mobile.domain.model.account.AccountWithTransportAddresses
import eu.welsalor.mobile.domain.model.account.CompleteAccount

class AccountStateMapper() {

    @Suppress("IfThenToElvis")
    fun toAccountState(account: AccountWithTransportAddresses): AddressStep {
        return if (account.account is CompleteAccount) {
            // Example: a complete account with two saved addresses yields ContactAndTransport.
            if (account.transportAddresses.isEmpty()) {
                AddressStep.Contact
            } else {
                AddressStep.ContactAndTransport
            }
        } else {
            if (account.transportAddresses.isEmpty()) {
                AddressStep.None
            } else {
                AddressStep.Transport
            }
        }
    }
}
