package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

/**
 * Pairs a delivery address with whether its row's radio button is checked.
 */
data class SelectableDeliveryAddress(val address: DeliveryAddressWithRecipient, val isSelected: Boolean)
