/*
 * Add-to-cart button state: loading, or ready and enabled or disabled.
 */
package eu.welsalor.mobile.features.productdetails.model

sealed interface AddToCartButtonState {

    data object Loading : AddToCartButtonState

    data class Ready(
        val isEnabled: Boolean
    ) : AddToCartButtonState
}
