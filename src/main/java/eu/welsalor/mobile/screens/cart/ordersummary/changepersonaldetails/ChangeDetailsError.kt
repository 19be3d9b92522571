package eu.welsalor.mobile.screens.cart.ordersummary.changepersonaldetails

sealed interface ChangeDetailsError {
    /**
     * General carries no text; Custom carries its own message string.
     */
    data object General : ChangeDetailsError
    data class Custom(val message: String) : ChangeDetailsError
}
