/*
 * Two kinds of failure when changing personal details: a general one, or one carrying a message.
 */
package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

sealed interface ChangeDetailsError {
    data object GeneralError : ChangeDetailsError
    data class CustomError(val message: String) : ChangeDetailsError
}
