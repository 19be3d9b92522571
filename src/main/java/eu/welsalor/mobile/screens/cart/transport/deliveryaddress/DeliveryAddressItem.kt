/*
 * Models the entries of a delivery address choice: an empty placeholder, a saved additional
 * address or the account's main address. Each variant exposes a post code and city, which the
 * address variants copy from the wrapped address when the object is built.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import eu.welsalor.mobile.domain.model.account.CompleteAccount
import eu.welsalor.mobile.domain.model.address.City
import eu.welsalor.mobile.domain.model.address.PostCode

public sealed interface DeliveryAddressItem {
  /**
   * True only for the empty placeholder; both address variants give false.
   */
  public val isEmpty: Boolean
    get() = this is EmptyDeliveryAddressItem
  public val postCode: PostCode
  public val city: City

  public object EmptyDeliveryAddressItem : DeliveryAddressItem {
    override val postCode: PostCode = PostCode("")

    override val city: City = City("")
  }

  public data class SavedAddress(public val address: DeliveryAddressWithRecipient.Additional) : DeliveryAddressItem {
    override val postCode: PostCode = address.address.postCode

    override val city: City = address.address.city
  }

  public data class MainAddress(
    public val account: CompleteAccount,
    private val address: DeliveryAddressWithRecipient.Main,
  ) : DeliveryAddressItem {
    override val postCode: PostCode = this.address.address.postCode

    override val city: City = this.address.address.city
  }
}
