/*
 * Outcomes of an add-to-cart attempt as a closed set, each carrying only the data its message
 * needs: a string resource or a limit.
 */
package eu.welsalor.mobile.features.addtocart.model

import androidx.annotation.StringRes

sealed interface AddToCartMessage {
    data object AddedToCart : AddToCartMessage
    data class Error(@StringRes val messageResId: Int) : AddToCartMessage
    data class MaxCartSizeExceeded(val cartSizeLimit: Int) : AddToCartMessage
    data class MaxCartValueExceeded(val cartValueLimit: String) : AddToCartMessage
}
