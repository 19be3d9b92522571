/*
 * Bundles one account with its list of recipient-bearing delivery addresses.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import eu.welsalor.mobile.domain.model.account.Account

public data class AccountWithDeliveryAddresses(
  val account: Account,
  val addresses: List<DeliveryAddressWithRecipient>,
)
