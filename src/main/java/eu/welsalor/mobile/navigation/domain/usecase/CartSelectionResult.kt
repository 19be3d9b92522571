/*
 * Outcome of choosing a cart: either nothing was chosen, or the chosen Cart.
 */
package eu.welsalor.mobile.navigation.domain.usecase

import eu.welsalor.mobile.domain.model.cart.Cart

sealed class CartSelectionResult {
    object Empty : CartSelectionResult()
    data class Selected(val cart: Cart) : CartSelectionResult()
}
