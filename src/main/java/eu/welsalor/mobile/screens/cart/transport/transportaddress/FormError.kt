/*
 * Form errors: either a custom message or one general failure.
 */
package eu.welsalor.mobile.screens.cart.transport.transportaddress

sealed interface FormError {
    data class Custom(val message: String) : FormError

    data object General : FormError
}
