/*
 * Lists the display states of a transport address row; every state except Gone counts as visible.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

internal enum class TransportAddressStatus {

    ServiceAvailable,
    ServiceUnavailable,
    DefaultAddress,
    Gone;

    val isVisible: Boolean
        get() = this != Gone
}
