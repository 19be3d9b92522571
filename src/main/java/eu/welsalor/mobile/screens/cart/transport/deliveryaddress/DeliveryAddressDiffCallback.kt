/*
 * Tells DiffUtil which delivery-address rows stay the same entry across list updates, and whether
 * their contents changed.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

import androidx.recyclerview.widget.DiffUtil
import eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressWithRecipient.Additional as AdditionalDeliveryAddress
import eu.welsalor.mobile.screens.cart.transport.deliveryaddress.DeliveryAddressWithRecipient.Main as MainDeliveryAddress

object DeliveryAddressDiffCallback : DiffUtil.ItemCallback<SelectableDeliveryAddress>() {

    /**
     * Saved addresses match only when both are Additional and share an address id. For example,
     * ids 7 and 7 match, while 7 and 9 do not.
     */
    private fun isSameSavedAddress(
        oldAddress: DeliveryAddressWithRecipient,
        newAddress: DeliveryAddressWithRecipient,
    ): Boolean = oldAddress is AdditionalDeliveryAddress
        && newAddress is AdditionalDeliveryAddress
        && oldAddress.address.id == newAddress.address.id

    /**
     * No id is compared here, so any two Main entries count as the same row whatever they hold.
     */
    private fun isSameNewAddress(
        oldAddress: DeliveryAddressWithRecipient,
        newAddress: DeliveryAddressWithRecipient,
    ): Boolean = oldAddress is MainDeliveryAddress
        && newAddress is MainDeliveryAddress

    override fun areItemsTheSame(
        oldItem: SelectableDeliveryAddress,
        newItem: SelectableDeliveryAddress
    ): Boolean {
        val oldAddress = oldItem.address
        val newAddress = newItem.address
        // A Main and an Additional never match, so a row that changes type is removed and inserted
        // rather than moved.
        return isSameNewAddress(oldAddress, newAddress) || isSameSavedAddress(oldAddress, newAddress)
    }

    /**
     * When equals reports any difference, the matched row is rebound.
     */
    override fun areContentsTheSame(
        oldItem: SelectableDeliveryAddress,
        newItem: SelectableDeliveryAddress,
    ): Boolean = oldItem == newItem
}
