/*
 * Lists every outcome an add-to-cart attempt can end in, so an exhaustive when over a result must
 * handle all eight cases; only three of them carry data.
 */
package eu.welsalor.mobile.domain.model.addtocart

import eu.welsalor.mobile.domain.model.cart.AddToCartException
import eu.welsalor.mobile.domain.model.money.Money

sealed interface AddToCartResult {
    data object InvalidVariantsError : AddToCartResult

    data object ProductAddedToCart : AddToCartResult

    data object GeneralError : AddToCartResult

    /**
     * Keeps the AddToCartException object itself, so callers can inspect it rather than just a
     * message.
     */
    data class Exception(val exception: AddToCartException) : AddToCartResult

    data class MaxCartValueExceeded(val cartValueLimit: Money) : AddToCartResult

    data class MaxCartSizeExceeded(val cartSizeLimit: Int) : AddToCartResult

    data object ProductOutOfStock : AddToCartResult

    data object RequestFailure : AddToCartResult
}
