package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import eu.welsalor.mobile.domain.model.address.Address
import eu.welsalor.mobile.domain.model.address.PostalAddress
import eu.welsalor.mobile.domain.model.address.SavedTransportAddress
import eu.welsalor.mobile.domain.model.user.UserName

public sealed interface DeliveryAddressWithRecipient {
  public val addressWithRecipent: Address.WithRecipent

  /**
   * The recipient name always comes from the wrapped address.
   */
  public val userName: UserName
    get() = addressWithRecipent.recipient

  // Only saved additional addresses can carry the default flag.
  public val isPrimary: Boolean
    get() = (this as? Additional)?.addressWithRecipent?.isDefault == true

  public data class Additional(override val addressWithRecipent: SavedTransportAddress) : DeliveryAddressWithRecipient

  /**
   * Main is never primary, whatever its address holds.
   */
  public data class Main(override val addressWithRecipent: PostalAddress) : DeliveryAddressWithRecipient
}
