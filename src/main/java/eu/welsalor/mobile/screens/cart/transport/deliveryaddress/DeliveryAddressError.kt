/*
 * Closed set of errors: one without detail, one carrying a reason text.
 */
package eu.welsalor.mobile.screens.cart.transport.deliveryaddress

sealed interface DeliveryAddressError {
    object UnknownError : DeliveryAddressError

    data class CustomError(val reason: String) : DeliveryAddressError
}
