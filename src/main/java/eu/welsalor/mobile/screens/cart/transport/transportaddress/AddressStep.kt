/*
 * Lists the address step states: the form fragment shows the saved address list for
 * ContactAndTransport and Transport, and the tabs with the details form for None and Transport.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

enum class AddressStep {
    None,
    Contact,
    ContactAndTransport,
    Transport,
}
