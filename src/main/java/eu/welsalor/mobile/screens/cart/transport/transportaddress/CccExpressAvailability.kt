/*
 * Express state per address; Unavailable disables the row, and each value picks the row's sticker.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

enum class CccExpressAvailability {
    Available,
    Unavailable,
    NotApplicable
}
