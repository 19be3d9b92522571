/*
 * Wraps either an account's main postal address or a saved additional transport address behind one
 * type, and exposes the recipient name taken from that address.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.domain.model.user.UserName

public sealed interface DeliveryAddressWithRecipient {
  public val address: Address.WithRecipent

  public val userName: UserName
    get() = address.recipient

  // Only saved additional addresses can carry the default flag.
  public val isPrimary: Boolean
    get() = (this as? Additional)?.address?.isDefault == true

  public data class Additional(override val address: SavedTransportAddress) : DeliveryAddressWithRecipient

  /**
   * A main address always reports isPrimary as false, since the default flag is read only from
   * Additional.
   */
  public data class Main(override val address: PostalAddress) : DeliveryAddressWithRecipient
}
