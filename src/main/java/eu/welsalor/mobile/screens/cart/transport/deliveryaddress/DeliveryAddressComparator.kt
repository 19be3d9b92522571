/*
 * Decides whether two optional recipient addresses describe the same delivery by comparing six
 * fields rather than whole objects, so any field outside that set does not affect the result.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import eu.welsalor.mobile.domain.model.address.Address

public object DeliveryAddressComparator {
  @JvmStatic
  public fun areEquivalent(
    first: Address.WithRecipent?,
    second: Address.WithRecipent?,
  ): Boolean {
    // A null on either side, including both null, gives false.
    return if (first == null) false else if (second == null) false else sameFields(first, second)
  }

  private fun sameFields(first: Address.WithRecipent, other: Address.WithRecipent): Boolean {
    return first.recipient == other.recipient && first.houseNumber == other.houseNumber && first.apartmentNumber == other.apartmentNumber && first.street == other.street && first.postCode == other.postCode && first.city == other.city
  }
}
