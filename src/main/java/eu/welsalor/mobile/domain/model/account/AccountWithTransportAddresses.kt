/*
 * Pairs one account with its list of saved transport addresses.
 */
package eu.welsalor.mobile.domain.model.account

import eu.welsalor.mobile.domain.model.address.SavedTransportAddress

data class AccountWithTransportAddresses(
    val account: Account,
    val transportAddresses: List<SavedTransportAddress>,
)
